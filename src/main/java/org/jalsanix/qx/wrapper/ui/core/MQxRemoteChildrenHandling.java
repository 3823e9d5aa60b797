package org.jalsanix.qx.wrapper.ui.core;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * The calls of qx.ui.core.MRemoteChildrenHandling, made on the native object of the given widget;
 * IMQxRemoteChildrenHandling implementations delegate to them. Children are passed as their
 * native objects, and the options of an add call are merged into one map.
 */
public class MQxRemoteChildrenHandling {

	@QxJsResource(jsResourceFiles = "qx.ui.core.MRemoteChildrenHandling")
	private static class X extends QxJsResourceBuilder {
	}

	static {
		GWT.create(X.class);
	}

	private MQxRemoteChildrenHandling() {
	}

	public static <T extends QxLayoutItem> void add(IMQxRemoteChildrenHandling<T> widget, T child,
			QxOption... options) {
		native_add(widget.getNativeObject(), child.getNativeObject(), QxOption.merge(options));
	}

	private static native void native_add(JavaScriptObject widget, JavaScriptObject child, QxOption options) /*-{
		widget.add(child, options);
	}-*/;

	public static <T extends QxLayoutItem> void addAfter(IMQxRemoteChildrenHandling<T> widget, T child, T after,
			QxOption... options) {
		native_addAfter(widget.getNativeObject(), child.getNativeObject(), after.getNativeObject(),
				QxOption.merge(options));
	}

	private static native void native_addAfter(JavaScriptObject widget, JavaScriptObject child,
			JavaScriptObject after, QxOption options) /*-{
		widget.addAfter(child, after, options);
	}-*/;

	public static <T extends QxLayoutItem> void addAt(IMQxRemoteChildrenHandling<T> widget, T child, int index,
			QxOption... options) {
		native_addAt(widget.getNativeObject(), child.getNativeObject(), index, QxOption.merge(options));
	}

	private static native void native_addAt(JavaScriptObject widget, JavaScriptObject child, int index,
			QxOption options) /*-{
		widget.addAt(child, index, options);
	}-*/;

	public static <T extends QxLayoutItem> void addBefore(IMQxRemoteChildrenHandling<T> widget, T child, T before,
			QxOption... options) {
		native_addBefore(widget.getNativeObject(), child.getNativeObject(), before.getNativeObject(),
				QxOption.merge(options));
	}

	private static native void native_addBefore(JavaScriptObject widget, JavaScriptObject child,
			JavaScriptObject before, QxOption options) /*-{
		widget.addBefore(child, before, options);
	}-*/;

	/**
	 * The children in their order; elements are their wrappers.
	 */
	public static <T extends QxLayoutItem> QxArray<T> getChildren(IMQxRemoteChildrenHandling<T> widget) {
		return native_getChildren(widget.getNativeObject());
	}

	private static native <T> QxArray<T> native_getChildren(JavaScriptObject widget) /*-{
		return widget.getChildren();
	}-*/;

	public static <T extends QxLayoutItem> boolean hasChildren(IMQxRemoteChildrenHandling<T> widget) {
		return native_hasChildren(widget.getNativeObject());
	}

	private static native boolean native_hasChildren(JavaScriptObject widget) /*-{
		return !!widget.hasChildren();
	}-*/;

	/**
	 * The position of the child, or -1 when it is not a child of the widget.
	 */
	public static <T extends QxLayoutItem> int indexOf(IMQxRemoteChildrenHandling<T> widget, T child) {
		return native_indexOf(widget.getNativeObject(), child.getNativeObject());
	}

	private static native int native_indexOf(JavaScriptObject widget, JavaScriptObject child) /*-{
		return widget.indexOf(child);
	}-*/;

	public static <T extends QxLayoutItem> void remove(IMQxRemoteChildrenHandling<T> widget, T child) {
		native_remove(widget.getNativeObject(), child.getNativeObject());
	}

	private static native void native_remove(JavaScriptObject widget, JavaScriptObject child) /*-{
		widget.remove(child);
	}-*/;

	public static <T extends QxLayoutItem> void removeAll(IMQxRemoteChildrenHandling<T> widget) {
		native_removeAll(widget.getNativeObject());
	}

	private static native void native_removeAll(JavaScriptObject widget) /*-{
		widget.removeAll();
	}-*/;

	public static <T extends QxLayoutItem> void removeAt(IMQxRemoteChildrenHandling<T> widget, int index) {
		native_removeAt(widget.getNativeObject(), index);
	}

	private static native void native_removeAt(JavaScriptObject widget, int index) /*-{
		widget.removeAt(index);
	}-*/;
}
