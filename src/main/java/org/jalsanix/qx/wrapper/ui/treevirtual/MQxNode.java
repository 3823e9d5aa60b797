/*
 * Calls the MNode methods of a virtual tree widget on its native object, reached through
 * getNativeObject on the widget passed first. Each public method comes in a pair: the QxNode
 * overload passes the node map through as it is, and the int overload boxes the id with ref. Both
 * overloads reach one private native method, so the pair can differ only in the reference qooxdoo
 * receives. Native results are shaped for Java before they return: a missing node becomes null,
 * strings become null or a real string, and flags are forced to true or false. The static block
 * requests the MNode script when the class is first initialised, before any call can reach
 * qooxdoo.
 */
package org.jalsanix.qx.wrapper.ui.treevirtual;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * The calls of qx.ui.treevirtual.MNode, made on the native object of the given tree; IMQxNode
 * implementations delegate to them. A node goes to qooxdoo as the node map itself or as its id
 * (a JavaScript number), the two node references qooxdoo takes.
 */
public class MQxNode {

	/**
	 * The annotation names the qooxdoo class whose script these calls need; the empty holder class
	 * only carries it.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.treevirtual.MNode")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs once when MQxNode is initialised, so the script is requested before the first
		// native call; the object GWT.create returns is not kept.
		GWT.create(JsResources.class);
	}

	/**
	 * Private because the class only holds static methods and is never instantiated.
	 */
	private MQxNode() {
	}

	/**
	 * A node id as qooxdoo takes it: a Double is a JavaScript number.
	 */
	private static Object ref(int nodeReference) {
		// The native methods take Object so one method serves both overloads. A Double is used
		// rather than an Integer because only a Double crosses into JavaScript as a bare number:
		// id 7 reaches qooxdoo as 7, which it reads as a node id, not as a node map.
		return Double.valueOf(nodeReference);
	}

	public static QxNode nodeGet(IMQxNode widget, QxNode node) {
		// Calls the same native method as the id overload below.
		return native_nodeGet(widget.getNativeObject(), node);
	}

	public static QxNode nodeGet(IMQxNode widget, int nodeReference) {
		return native_nodeGet(widget.getNativeObject(), ref(nodeReference));
	}

	/**
	 * The || null turns the undefined that comes back for an unknown id into null, so Java callers
	 * test only for null; a found node is an object and so never falsy.
	 */
	private static native QxNode native_nodeGet(JavaScriptObject widget, Object node) /*-{
		return widget.nodeGet(node) || null;
	}-*/;

	public static String nodeGetCellStyle(IMQxNode widget, QxNode node) {
		return native_nodeGetCellStyle(widget.getNativeObject(), node);
	}

	public static String nodeGetCellStyle(IMQxNode widget, int nodeReference) {
		return native_nodeGetCellStyle(widget.getNativeObject(), ref(nodeReference));
	}

	/**
	 * The == null test matches both null and undefined, so an unset style comes back as null.
	 * String(rv) makes the result a real JavaScript string whatever type was stored; an empty
	 * style "" stays "", since "" == null is false.
	 */
	private static native String native_nodeGetCellStyle(JavaScriptObject widget, Object node) /*-{
		var rv = widget.nodeGetCellStyle(node);
		return rv == null ? null : String(rv);
	}-*/;

	public static boolean nodeGetHideOpenClose(IMQxNode widget, QxNode node) {
		return native_nodeGetHideOpenClose(widget.getNativeObject(), node);
	}

	public static boolean nodeGetHideOpenClose(IMQxNode widget, int nodeReference) {
		return native_nodeGetHideOpenClose(widget.getNativeObject(), ref(nodeReference));
	}

	/**
	 * The double negation turns the undefined of a node whose flag was never set into false,
	 * because a Java boolean cannot hold undefined.
	 */
	private static native boolean native_nodeGetHideOpenClose(JavaScriptObject widget, Object node) /*-{
		return !!widget.nodeGetHideOpenClose(node);
	}-*/;

	public static String nodeGetIcon(IMQxNode widget, QxNode node) {
		return native_nodeGetIcon(widget.getNativeObject(), node);
	}

	public static String nodeGetIcon(IMQxNode widget, int nodeReference) {
		return native_nodeGetIcon(widget.getNativeObject(), ref(nodeReference));
	}

	/**
	 * Converts the result the same way as the cell style: an unset icon reads as null, an empty
	 * path as an empty string.
	 */
	private static native String native_nodeGetIcon(JavaScriptObject widget, Object node) /*-{
		var rv = widget.nodeGetIcon(node);
		return rv == null ? null : String(rv);
	}-*/;

	public static String nodeGetLabel(IMQxNode widget, QxNode node) {
		return native_nodeGetLabel(widget.getNativeObject(), node);
	}

	public static String nodeGetLabel(IMQxNode widget, int nodeReference) {
		return native_nodeGetLabel(widget.getNativeObject(), ref(nodeReference));
	}

	private static native String native_nodeGetLabel(JavaScriptObject widget, Object node) /*-{
		var rv = widget.nodeGetLabel(node);
		return rv == null ? null : String(rv);
	}-*/;

	public static String nodeGetLabelStyle(IMQxNode widget, QxNode node) {
		return native_nodeGetLabelStyle(widget.getNativeObject(), node);
	}

	public static String nodeGetLabelStyle(IMQxNode widget, int nodeReference) {
		return native_nodeGetLabelStyle(widget.getNativeObject(), ref(nodeReference));
	}

	private static native String native_nodeGetLabelStyle(JavaScriptObject widget, Object node) /*-{
		var rv = widget.nodeGetLabelStyle(node);
		return rv == null ? null : String(rv);
	}-*/;

	public static boolean nodeGetOpened(IMQxNode widget, QxNode node) {
		return native_nodeGetOpened(widget.getNativeObject(), node);
	}

	public static boolean nodeGetOpened(IMQxNode widget, int nodeReference) {
		return native_nodeGetOpened(widget.getNativeObject(), ref(nodeReference));
	}

	/**
	 * Coerced like the hide-open-close flag, so a node never opened or closed reads as closed.
	 */
	private static native boolean native_nodeGetOpened(JavaScriptObject widget, Object node) /*-{
		return !!widget.nodeGetOpened(node);
	}-*/;

	public static boolean nodeGetSelected(IMQxNode widget, QxNode node) {
		return native_nodeGetSelected(widget.getNativeObject(), node);
	}

	public static boolean nodeGetSelected(IMQxNode widget, int nodeReference) {
		return native_nodeGetSelected(widget.getNativeObject(), ref(nodeReference));
	}

	/**
	 * Same coercion again: a node never selected reads as false.
	 */
	private static native boolean native_nodeGetSelected(JavaScriptObject widget, Object node) /*-{
		return !!widget.nodeGetSelected(node);
	}-*/;

	public static String nodeGetSelectedIcon(IMQxNode widget, QxNode node) {
		return native_nodeGetSelectedIcon(widget.getNativeObject(), node);
	}

	public static String nodeGetSelectedIcon(IMQxNode widget, int nodeReference) {
		return native_nodeGetSelectedIcon(widget.getNativeObject(), ref(nodeReference));
	}

	private static native String native_nodeGetSelectedIcon(JavaScriptObject widget, Object node) /*-{
		var rv = widget.nodeGetSelectedIcon(node);
		return rv == null ? null : String(rv);
	}-*/;

	/**
	 * The style goes to qooxdoo unchanged, and a Java null arrives as JavaScript null.
	 */
	public static void nodeSetCellStyle(IMQxNode widget, QxNode node, String style) {
		native_nodeSetCellStyle(widget.getNativeObject(), node, style);
	}

	public static void nodeSetCellStyle(IMQxNode widget, int nodeReference, String style) {
		native_nodeSetCellStyle(widget.getNativeObject(), ref(nodeReference), style);
	}

	private static native void native_nodeSetCellStyle(JavaScriptObject widget, Object node, String style) /*-{
		widget.nodeSetCellStyle(node, style);
	}-*/;

	public static void nodeSetHideOpenClose(IMQxNode widget, QxNode node, boolean hideOpenClose) {
		native_nodeSetHideOpenClose(widget.getNativeObject(), node, hideOpenClose);
	}

	public static void nodeSetHideOpenClose(IMQxNode widget, int nodeReference, boolean hideOpenClose) {
		native_nodeSetHideOpenClose(widget.getNativeObject(), ref(nodeReference), hideOpenClose);
	}

	private static native void native_nodeSetHideOpenClose(JavaScriptObject widget, Object node, boolean hideOpenClose) /*-{
		widget.nodeSetHideOpenClose(node, hideOpenClose);
	}-*/;

	public static void nodeSetIcon(IMQxNode widget, QxNode node, String path) {
		native_nodeSetIcon(widget.getNativeObject(), node, path);
	}

	/**
	 * Only the node reference is boxed; the path string is passed as it is.
	 */
	public static void nodeSetIcon(IMQxNode widget, int nodeReference, String path) {
		native_nodeSetIcon(widget.getNativeObject(), ref(nodeReference), path);
	}

	private static native void native_nodeSetIcon(JavaScriptObject widget, Object node, String path) /*-{
		widget.nodeSetIcon(node, path);
	}-*/;

	public static void nodeSetLabel(IMQxNode widget, QxNode node, String label) {
		native_nodeSetLabel(widget.getNativeObject(), node, label);
	}

	public static void nodeSetLabel(IMQxNode widget, int nodeReference, String label) {
		native_nodeSetLabel(widget.getNativeObject(), ref(nodeReference), label);
	}

	private static native void native_nodeSetLabel(JavaScriptObject widget, Object node, String label) /*-{
		widget.nodeSetLabel(node, label);
	}-*/;

	public static void nodeSetLabelStyle(IMQxNode widget, QxNode node, String style) {
		native_nodeSetLabelStyle(widget.getNativeObject(), node, style);
	}

	public static void nodeSetLabelStyle(IMQxNode widget, int nodeReference, String style) {
		native_nodeSetLabelStyle(widget.getNativeObject(), ref(nodeReference), style);
	}

	private static native void native_nodeSetLabelStyle(JavaScriptObject widget, Object node, String style) /*-{
		widget.nodeSetLabelStyle(node, style);
	}-*/;

	public static void nodeSetOpened(IMQxNode widget, QxNode node, boolean opened) {
		native_nodeSetOpened(widget.getNativeObject(), node, opened);
	}

	/**
	 * Opens or closes the node named by id, which is boxed like every other int overload.
	 */
	public static void nodeSetOpened(IMQxNode widget, int nodeReference, boolean opened) {
		native_nodeSetOpened(widget.getNativeObject(), ref(nodeReference), opened);
	}

	private static native void native_nodeSetOpened(JavaScriptObject widget, Object node, boolean opened) /*-{
		widget.nodeSetOpened(node, opened);
	}-*/;

	public static void nodeSetSelected(IMQxNode widget, QxNode node, boolean selected) {
		native_nodeSetSelected(widget.getNativeObject(), node, selected);
	}

	/**
	 * Changes only the node's own selected flag; the flag is read back through nodeGetSelected.
	 */
	public static void nodeSetSelected(IMQxNode widget, int nodeReference, boolean selected) {
		native_nodeSetSelected(widget.getNativeObject(), ref(nodeReference), selected);
	}

	private static native void native_nodeSetSelected(JavaScriptObject widget, Object node, boolean selected) /*-{
		widget.nodeSetSelected(node, selected);
	}-*/;

	public static void nodeSetSelectedIcon(IMQxNode widget, QxNode node, String path) {
		native_nodeSetSelectedIcon(widget.getNativeObject(), node, path);
	}

	public static void nodeSetSelectedIcon(IMQxNode widget, int nodeReference, String path) {
		native_nodeSetSelectedIcon(widget.getNativeObject(), ref(nodeReference), path);
	}

	private static native void native_nodeSetSelectedIcon(JavaScriptObject widget, Object node, String path) /*-{
		widget.nodeSetSelectedIcon(node, path);
	}-*/;

	/**
	 * Flips the opened state in one native call rather than reading it with nodeGetOpened and
	 * writing it back with nodeSetOpened.
	 */
	public static void nodeToggleOpened(IMQxNode widget, QxNode node) {
		native_nodeToggleOpened(widget.getNativeObject(), node);
	}

	public static void nodeToggleOpened(IMQxNode widget, int nodeReference) {
		native_nodeToggleOpened(widget.getNativeObject(), ref(nodeReference));
	}

	/**
	 * Like the setters, returns nothing, so any result qooxdoo gives is dropped.
	 */
	private static native void native_nodeToggleOpened(JavaScriptObject widget, Object node) /*-{
		widget.nodeToggleOpened(node);
	}-*/;
}
