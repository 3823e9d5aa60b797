package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.form.TextArea, a multi-line text input.
 */
public class QxFormTextArea extends QxAbstractField {

	@QxJsResource(jsResourceFiles = "qx.ui.form.TextArea")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Requests the TextArea resources at class initialization, before the constructor's
		// createNativeObject.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates an empty text area.
	 */
	public QxFormTextArea() {
		super(createNativeObject());
	}

	/**
	 * $wnd is the host page window, where the qooxdoo classes live.
	 */
	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.form.TextArea();
	}-*/;

	/**
	 * With wrap on (the default) long lines break at the area's width.
	 */
	public native void setWrap(boolean wrap) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setWrap(wrap);
	}-*/;
}
