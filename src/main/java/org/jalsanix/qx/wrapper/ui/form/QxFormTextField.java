package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.form.TextField, a single-line text input.
 */
public class QxFormTextField extends QxAbstractField {

	@QxJsResource(jsResourceFiles = "qx.ui.form.TextField")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Requests the TextField resources once, when the class is initialized.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates an empty text field.
	 */
	public QxFormTextField() {
		super(createNativeObject());
	}

	/**
	 * Wraps an existing native text field, such as the "textfield" child control of a combo box.
	 */
	public QxFormTextField(JavaScriptObject nativeObject) {
		// Subclasses such as QxFormPasswordField pass their own native object here instead of a
		// TextField.
		super(nativeObject);
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.form.TextField();
	}-*/;
}
