package org.jalsanix.qx.wrapper.ui.core;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * The calls of qx.ui.core.MChildrenHandling, made on the native object of the given widget;
 * IMQxChildrenHandling implementations delegate to them. Children are passed as their native
 * objects, and the options of an add call are merged into one map.
 */
public class MQxChildrenHandling {

	/**
	 * The annotation names the qooxdoo mixin whose script the JsResources builder is tied to.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.core.MChildrenHandling")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Done in the static initializer, so it runs before the first call of any method below.
		GWT.create(JsResources.class);
	}

	private MQxChildrenHandling() {
	}

	/**
	 * child must not be null; its native object is fetched without a check.
	 */
	public static void add(IMQxChildrenHandling widget, QxLayoutItem child, QxOption... options) {
		native_add(widget.getNativeObject(), child.getNativeObject(), QxOption.merge(options));
	}

	/**
	 * These natives are package-private rather than private so that MQxRemoteChildrenHandling can
	 * call them. A change here changes both classes.
	 */
	static native void native_add(JavaScriptObject widget, JavaScriptObject child, QxOption options) /*-{
		widget.add(child, options);
	}-*/;

	/**
	 * after must not be null; like child, it is dereferenced without a check.
	 */
	public static void addAfter(IMQxChildrenHandling widget, QxLayoutItem child, QxLayoutItem after,
			QxOption... options) {
		native_addAfter(widget.getNativeObject(), child.getNativeObject(), after.getNativeObject(),
				QxOption.merge(options));
	}

	static native void native_addAfter(JavaScriptObject widget, JavaScriptObject child,
			JavaScriptObject after, QxOption options) /*-{
		widget.addAfter(child, after, options);
	}-*/;

	public static void addAt(IMQxChildrenHandling widget, QxLayoutItem child, int index, QxOption... options) {
		native_addAt(widget.getNativeObject(), child.getNativeObject(), index, QxOption.merge(options));
	}

	static native void native_addAt(JavaScriptObject widget, JavaScriptObject child, int index,
			QxOption options) /*-{
		widget.addAt(child, index, options);
	}-*/;

	/**
	 * before must not be null; like child, it is dereferenced without a check.
	 */
	public static void addBefore(IMQxChildrenHandling widget, QxLayoutItem child, QxLayoutItem before,
			QxOption... options) {
		native_addBefore(widget.getNativeObject(), child.getNativeObject(), before.getNativeObject(),
				QxOption.merge(options));
	}

	static native void native_addBefore(JavaScriptObject widget, JavaScriptObject child,
			JavaScriptObject before, QxOption options) /*-{
		widget.addBefore(child, before, options);
	}-*/;

	/**
	 * The children in their order; elements are their wrappers.
	 */
	public static QxArray<QxLayoutItem> getChildren(IMQxChildrenHandling widget) {
		return native_getChildren(widget.getNativeObject());
	}

	static native QxArray<QxLayoutItem> native_getChildren(JavaScriptObject widget) /*-{
		return widget.getChildren();
	}-*/;

	public static boolean hasChildren(IMQxChildrenHandling widget) {
		return native_hasChildren(widget.getNativeObject());
	}

	/**
	 * !! turns an undefined answer into false for the Java boolean.
	 */
	static native boolean native_hasChildren(JavaScriptObject widget) /*-{
		return !!widget.hasChildren();
	}-*/;

	/**
	 * The position of the child, or -1 when it is not a child of the widget.
	 */
	public static int indexOf(IMQxChildrenHandling widget, QxWidget child) {
		// child must not be null; its native object is fetched without a check.
		return native_indexOf(widget.getNativeObject(), child.getNativeObject());
	}

	static native int native_indexOf(JavaScriptObject widget, JavaScriptObject child) /*-{
		return widget.indexOf(child);
	}-*/;

	public static void remove(IMQxChildrenHandling widget, QxLayoutItem child) {
		native_remove(widget.getNativeObject(), child.getNativeObject());
	}

	static native void native_remove(JavaScriptObject widget, JavaScriptObject child) /*-{
		widget.remove(child);
	}-*/;

	public static void removeAll(IMQxChildrenHandling widget) {
		native_removeAll(widget.getNativeObject());
	}

	/**
	 * Removes every child in one native call.
	 */
	static native void native_removeAll(JavaScriptObject widget) /*-{
		widget.removeAll();
	}-*/;

	public static void removeAt(IMQxChildrenHandling widget, int index) {
		native_removeAt(widget.getNativeObject(), index);
	}

	static native void native_removeAt(JavaScriptObject widget, int index) /*-{
		widget.removeAt(index);
	}-*/;
}
