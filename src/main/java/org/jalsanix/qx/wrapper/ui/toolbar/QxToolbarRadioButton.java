/*
 * Wraps a native qx.ui.toolbar.RadioButton by handing a freshly created native object to the
 * protected QxToolbarCheckBox constructor, so it inherits the check-box wrapper methods. The model
 * property goes through the static helpers in MQxModelProperty. Change-model events reach Java
 * handlers through a native listener attached when shouldAttachNativeListener allows.
 */
package org.jalsanix.qx.wrapper.ui.toolbar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelHandler;
import org.jalsanix.qx.wrapper.ui.form.IMQxModelProperty;
import org.jalsanix.qx.wrapper.ui.form.IQxModel;
import org.jalsanix.qx.wrapper.ui.form.IQxRadioItem;
import org.jalsanix.qx.wrapper.ui.form.MQxModelProperty;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

public class QxToolbarRadioButton extends QxToolbarCheckBox implements IQxRadioItem, IQxModel, IMQxModelProperty {
	
	@QxJsResource (
			jsResourceFiles = "qx.ui.toolbar.RadioButton"
			)
	private static class JsResources extends QxJsResourceBuilder {
		// Marker class processed through the QxJsResource annotation
	}
	
	static {
		GWT.create(JsResources.class);
	}
	
	/**
	 * Label and icon reach the native constructor exactly as given, including null.
	 */
	public QxToolbarRadioButton(String label, String icon){
		super(createNativeObject(label, icon));
	}
	
	private static native JavaScriptObject createNativeObject(String label, String icon) /*-{
		return new $wnd.qx.ui.toolbar.RadioButton(label, icon);
	}-*/;

	
	
	private native JavaScriptObject native_getGroup() /*-{
		return this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarRadioButton::getNativeObject()().getGroup();
	}-*/;
	
	// IQxModel
	
	@Override
	public void setModel(Object model) {
		// Each model method passes this button and its arguments to the matching static method in
		// MQxModelProperty.
		MQxModelProperty.setModel(this, model);
	}
	
	@Override
	public Object getModel() {
		return MQxModelProperty.getModel(this);
	}
	
	@Override
	public void resetModel() {
		MQxModelProperty.resetModel(this);
	}
	
	
	
	
	@Override
	public <M> HandlerRegistration addChangeModelHandler(QxChangeModelHandler<M> handler) {
		// The event type comes from QxChangeModelEvent._getType(), typed for the handler's model
		// type M. That same type both decides whether to attach the native listener and registers
		// the handler.
		GwtEvent.Type<QxChangeModelHandler<M>> type = QxChangeModelEvent._getType();
		if (shouldAttachNativeListener(handler, type)) {
			native_addListenerChangeModel();
		}
		return doAddHandler(handler, type);
	}

	/**
	 * Does nothing when the native button is null or undefined. Otherwise it forwards each
	 * 'changeModel' event's data and type to doFireChangeModelEvent on the captured wrapper and
	 * registers the listener under 'changeModel'.
	 */
	private native void native_addListenerChangeModel() /*-{
		var nativeObject = this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarRadioButton::getNativeObject()();
		var target = this;
		if (nativeObject === null || nativeObject === undefined) {
			return;
		}
		var listener = nativeObject.addListener('changeModel', 
				function(e) {
					target.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarRadioButton::doFireChangeModelEvent(Lcom/google/gwt/core/client/JavaScriptObject;Ljava/lang/String;)(e.getData(), e.getType());
					}
				);
		target.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarRadioButton::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)('changeModel', listener);
		
		return;
	}-*/;

	
}
