package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.form.CheckBox, a toggle button drawn as a box with a check mark.
 */
public class QxFormCheckBox extends QxFormToggleButton {

	@QxJsResource(jsResourceFiles = "qx.ui.form.CheckBox")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Creates an unchecked check box without a label.
	 */
	public QxFormCheckBox() {
		// The label and the checked state stay at qooxdoo's defaults. The toggle API is inherited
		// from QxFormToggleButton.
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.form.CheckBox();
	}-*/;
}
