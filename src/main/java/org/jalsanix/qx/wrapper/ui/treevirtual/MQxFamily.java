package org.jalsanix.qx.wrapper.ui.treevirtual;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * The calls of qx.ui.treevirtual.MFamily, made on the native object of the given tree;
 * IMQxFamily implementations delegate to them. Each returns a node id, -1 when qooxdoo finds no
 * such node.
 */
public class MQxFamily {

	@QxJsResource(jsResourceFiles = "qx.ui.treevirtual.MFamily")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs when the class is initialised, before the first static call below.
		GWT.create(JsResources.class);
	}

	/**
	 * Holds only static calls and is never instantiated.
	 */
	private MQxFamily() {
	}

	public static int familyGetFirstChild(IMQxFamily widget, QxNode node) {
		// The node map goes to qooxdoo unchanged.
		return native_familyGetFirstChild(widget.getNativeObject(), node);
	}

	public static int familyGetFirstChild(IMQxFamily widget, int nodeReference) {
		// Double.valueOf makes the id a plain JavaScript number. A boxed Integer would reach
		// qooxdoo as a Java object, not as an id.
		return native_familyGetFirstChild(widget.getNativeObject(), Double.valueOf(nodeReference));
	}

	/**
	 * rv == null catches both null and undefined, giving -1. The root's id 0 is not == null, so it
	 * passes through as 0.
	 */
	private static native int native_familyGetFirstChild(JavaScriptObject widget, Object node) /*-{
		var rv = widget.familyGetFirstChild(node);
		return rv == null ? -1 : rv;
	}-*/;

	public static int familyGetLastChild(IMQxFamily widget, QxNode node) {
		return native_familyGetLastChild(widget.getNativeObject(), node);
	}

	public static int familyGetLastChild(IMQxFamily widget, int nodeReference) {
		return native_familyGetLastChild(widget.getNativeObject(), Double.valueOf(nodeReference));
	}

	private static native int native_familyGetLastChild(JavaScriptObject widget, Object node) /*-{
		var rv = widget.familyGetLastChild(node);
		return rv == null ? -1 : rv;
	}-*/;

	public static int familyGetNextSibling(IMQxFamily widget, QxNode node) {
		return native_familyGetNextSibling(widget.getNativeObject(), node);
	}

	public static int familyGetNextSibling(IMQxFamily widget, int nodeReference) {
		return native_familyGetNextSibling(widget.getNativeObject(), Double.valueOf(nodeReference));
	}

	private static native int native_familyGetNextSibling(JavaScriptObject widget, Object node) /*-{
		var rv = widget.familyGetNextSibling(node);
		return rv == null ? -1 : rv;
	}-*/;

	public static int familyGetPrevSibling(IMQxFamily widget, QxNode node) {
		return native_familyGetPrevSibling(widget.getNativeObject(), node);
	}

	public static int familyGetPrevSibling(IMQxFamily widget, int nodeReference) {
		return native_familyGetPrevSibling(widget.getNativeObject(), Double.valueOf(nodeReference));
	}

	private static native int native_familyGetPrevSibling(JavaScriptObject widget, Object node) /*-{
		var rv = widget.familyGetPrevSibling(node);
		return rv == null ? -1 : rv;
	}-*/;
}
