package org.jalsanix.qx.wrapper.ui.menu;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.form.IQxBooleanForm;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.menu.CheckBox, a menu item that is checked or unchecked each time it is
 * executed.
 */
public class QxMenuCheckBox extends QxAbstractMenuButton implements IQxBooleanForm {

	@QxJsResource(jsResourceFiles = "qx.ui.menu.CheckBox")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Deferred binding for JsResources runs at class initialization, before any native
		// CheckBox is created.
		GWT.create(JsResources.class);
	}

	public QxMenuCheckBox(String label) {
		super(createNativeObject(label));
	}

	private static native JavaScriptObject createNativeObject(String label) /*-{
		return new $wnd.qx.ui.menu.CheckBox(label);
	}-*/;

	@Override
	public native void setValue(boolean value) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setValue(value);
	}-*/;

	/**
	 * !! turns an undefined or null value into false, so the Java boolean never receives a
	 * non-boolean.
	 */
	@Override
	public native boolean getValue() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getValue();
	}-*/;
}
