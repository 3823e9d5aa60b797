/*
 * Base wrapper for qooxdoo virtual-scrolling boxes, which hold a native widget and expose its list
 * settings, data model, popup control and form state. Plain properties forward directly to the
 * native object. Required, valid and invalid-message state is delegated to MQxForm static helpers
 * that receive this wrapper. The model is exchanged as a QxDataArray on the Java side and as the
 * raw native array on the qooxdoo side.
 */
package org.jalsanix.qx.wrapper.ui.form.core;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.data.QxDataArray;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.form.IMQxForm;
import org.jalsanix.qx.wrapper.ui.form.IQxForm;
import org.jalsanix.qx.wrapper.ui.form.MQxForm;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * This is the base class for the virtual-scrolling combo/selectbox classes.
 * It extends {@link QxWidget} and uses {@link QxDataArray} model objects
 * to list all the selectable elements.
 */
public abstract class QxAbstractVirtualBox extends QxWidget implements IQxForm, IMQxForm {
	
	static {
		// Runs once, when the class is initialised and before any instance exists; GWT.create
		// hands JsResources to deferred binding.
		GWT.create(JsResources.class);
	}

	/**
	 * Names the qooxdoo class resource tied to this wrapper through the QxJsResource annotation.
	 */
	@QxJsResource(jsResourceFiles = {
			"qx.ui.form.core.AbstractVirtualBox"
	})
	private static class JsResources extends QxJsResourceBuilder {}

	/**
	 * Wraps a native object that has already been created; subclasses supply it.
	 */
	public QxAbstractVirtualBox(JavaScriptObject nativeObject) {
		super(nativeObject);
	}
	
	public native void close() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().close();
	}-*/;
	
	public native String getIconPath() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getIconPath();
	}-*/;

	public native void setIconPath(String iconPath) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setIconPath(iconPath);
	}-*/;
	
	public native void resetIconPath() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetIconPath();
	}-*/;
	
	/**
	 * Each IQxForm and IMQxForm method from here on passes this wrapper to the matching static
	 * MQxForm method, so the logic for those properties lives in one shared place.
	 */
	@Override
	public String getInvalidMessage() {
		return MQxForm.getInvalidMessage(this);
	}

	@Override
	public void setInvalidMessage(String invalidMessage) {
		MQxForm.setInvalidMessage(this, invalidMessage);
	}

	@Override
	public void resetInvalidMessage() {
		MQxForm.resetInvalidMessage(this);
	}
	
	/**
	 * The native value is returned as a Java int, so a fractional height from the native side
	 * would not survive unchanged.
	 */
	public native int getItemHeight() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getItemHeight();
	}-*/;

	public native void setItemHeight(int itemHeight) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setItemHeight(itemHeight);
	}-*/;
	
	public native void resetItemHeight() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetItemHeight();
	}-*/;

	public native String getLabelPath() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getLabelPath();
	}-*/;

	public native void setLabelPath(String labelPath) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setLabelPath(labelPath);
	}-*/;
	
	public native void resetLabelPath() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetLabelPath();
	}-*/;
	
	public native int getMaxListHeight() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getMaxListHeight();
	}-*/;

	public native void setMaxListHeight(int maxListHeight) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMaxListHeight(maxListHeight);
	}-*/;
	
	public native void resetMaxListHeight() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetMaxListHeight();
	}-*/;

	/**
	 * A null native model gives null. Otherwise the wrapper stored in the native object's
	 * $$gwtWrapper field is reused, and a new QxDataArray around the native array is created only
	 * when that field is empty.
	 */
	public native QxDataArray<?> getModel() /*-{
		var m = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getModel();
		return m == null ? null : (m.$$gwtWrapper || @org.jalsanix.qx.wrapper.data.QxDataArray::new(Lcom/google/gwt/core/client/JavaScriptObject;)(m));
	}-*/;

	/**
	 * The Java wrapper is unwrapped to its native array before the hand-over, and a null model is
	 * passed on as null.
	 */
	public native void setModel(QxDataArray<?> model) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setModel(model == null ? null : model.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;
	
	public native void resetModel() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetModel();
	}-*/;

	@Override
	public boolean getRequired() {
		return MQxForm.getRequired(this);
	}

	@Override
	public void setRequired(boolean required) {
		MQxForm.setRequired(this, required);
	}

	/**
	 * Both getRequired and isRequired exist because the two interfaces use different accessor
	 * styles; each goes to its own MQxForm method.
	 */
	@Override
	public boolean isRequired() {
		return MQxForm.isRequired(this);
	}

	@Override
	public void resetRequired() {
		MQxForm.resetRequired(this);
		
	}

	@Override
	public void toggleRequired() {
		MQxForm.toggleRequired(this);
	}

	@Override
	public String getRequiredInvalidMessage() {
		return MQxForm.getRequiredInvalidMessage(this);
	}

	@Override
	public void setRequiredInvalidMessage(String requiredInvalidMessage) {
		MQxForm.setRequiredInvalidMessage(this, requiredInvalidMessage);
	}

	@Override
	public void resetRequiredInvalidMessage() {
		MQxForm.resetRequiredInvalidMessage(this);
	}

	@Override
	public boolean getValid() {
		return MQxForm.getValid(this);
	}

	@Override
	public void setValid(boolean valid) {
		MQxForm.setValid(this, valid);
	}

	@Override
	public void toggleValid() {
		MQxForm.toggleValid(this);
	}

	@Override
	public boolean isValid() {
		return MQxForm.isValid(this);
	}
	
	/**
	 * Popup control: open, close and toggle act on the native list popup, and refresh is forwarded
	 * as it stands.
	 */
	public native void open() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().open();
	}-*/;
	
	public native void refresh() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().refresh();
	}-*/;
	
	public native void toggle() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggle();
	}-*/;
}
