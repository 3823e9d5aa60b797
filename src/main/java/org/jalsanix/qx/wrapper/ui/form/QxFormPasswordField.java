package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.form.PasswordField, a text field that hides what is typed.
 */
public class QxFormPasswordField extends QxFormTextField {

	@QxJsResource(jsResourceFiles = "qx.ui.form.PasswordField")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Creates an empty password field.
	 */
	public QxFormPasswordField() {
		// Goes through the QxFormTextField constructor that wraps a given object, so the inherited
		// text field methods act on the native PasswordField.
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.form.PasswordField();
	}-*/;
}
