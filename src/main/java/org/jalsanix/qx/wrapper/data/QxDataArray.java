package org.jalsanix.qx.wrapper.data;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.data.Array, the observable array that qooxdoo's data binding uses, such as the model
 * of a virtual box or the selection of a controller.
 *
 * @param <T> the type of the elements
 */
public class QxDataArray<T> extends QxObject {

	@QxJsResource(jsResourceFiles = "qx.data.Array")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs the deferred binding for JsResources once, when this class is initialized.
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps an existing native data array.
	 */
	public QxDataArray(JavaScriptObject nativeObject) {
		// Wrapping through QxObject associates this wrapper with the native array.
		super(nativeObject);
	}
}
