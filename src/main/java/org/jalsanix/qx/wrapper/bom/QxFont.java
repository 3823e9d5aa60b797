package org.jalsanix.qx.wrapper.bom;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArrayString;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.bom.Font, a font a widget's font property takes.
 */
public class QxFont extends QxObject {

	@QxJsResource(jsResourceFiles = "qx.bom.Font")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs the deferred binding for JsResources once, when this class is initialized, before
		// any font is created.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates a font of the given size in pixels and the given families, the first one available
	 * being used (for example "Arial", "sans-serif").
	 */
	public QxFont(int size, String... family) {
		// A null or empty family array is passed to qx.bom.Font as null rather than as an empty
		// JavaScript array.
		super(createNativeObject(size, family == null || family.length == 0 ? null
				: QxHelper.toJavaScriptArray(family)));
	}

	/**
	 * Wraps an existing native font.
	 */
	public QxFont(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	private static native JavaScriptObject createNativeObject(int size, JavaScriptObject family) /*-{
		return new $wnd.qx.bom.Font(size, family);
	}-*/;

	/**
	 * The font families in order of preference; null when none is set.
	 */
	public native JsArrayString getFamily() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getFamily() || null;
	}-*/;

	/**
	 * The size in pixels; null when none is set.
	 */
	public Integer getSize() {
		// The native size is a JavaScript number, and intValue truncates it, so 12.7 gives 12.
		Double rv = native_getSize();
		return rv == null ? null : Integer.valueOf(rv.intValue());
	}

	/**
	 * rv == null also matches undefined, so an unset size reaches Java as null.
	 */
	private native Double native_getSize() /*-{
		var rv = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getSize();
		return rv == null ? null : rv;
	}-*/;

	public native void setBold(boolean bold) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setBold(bold);
	}-*/;

	public native void setItalic(boolean italic) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setItalic(italic);
	}-*/;
}
