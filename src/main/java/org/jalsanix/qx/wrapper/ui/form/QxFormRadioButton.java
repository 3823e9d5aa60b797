package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.form.RadioButton; put radio buttons into a QxFormRadioGroup so that one of them at
 * most is checked.
 */
public class QxFormRadioButton extends QxFormButton implements IQxRadioItem, IQxBooleanForm {

	@QxJsResource(jsResourceFiles = "qx.ui.form.RadioButton")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Requests the RadioButton resources once, at class initialization, ahead of the first
		// createNativeObject.
		GWT.create(JsResources.class);
	}

	public QxFormRadioButton(String label) {
		super(createNativeObject(label));
	}

	private static native JavaScriptObject createNativeObject(String label) /*-{
		return new $wnd.qx.ui.form.RadioButton(label);
	}-*/;

	@Override
	public native void setValue(boolean value) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setValue(value);
	}-*/;

	/**
	 * !! turns a null or undefined native value into false, because a Java boolean cannot carry
	 * null.
	 */
	@Override
	public native boolean getValue() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getValue();
	}-*/;
}
