package org.jalsanix.qx.wrapper.ui.core;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * The calls of qx.ui.core.MSingleSelectionHandling, made on the native object of the given widget;
 * IMQxSingleSelectionHandling implementations delegate to them. Items are passed as their native
 * objects and come back as their wrappers.
 */
public class MQxSingleSelectionHandling {

	/**
	 * The annotation names the qooxdoo mixin whose script the JsResources builder is tied to.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.core.MSingleSelectionHandling")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Done in the static initializer, so it runs before the first call of any method below.
		GWT.create(JsResources.class);
	}

	private MQxSingleSelectionHandling() {
	}

	public static <T extends IQxObject> QxArray<T> getSelectables(IMQxSingleSelectionHandling<T> widget) {
		return native_getSelectables(widget.getNativeObject());
	}

	/**
	 * The native array is returned as the generic type without any check of its elements.
	 */
	private static native <T> QxArray<T> native_getSelectables(JavaScriptObject widget) /*-{
		return widget.getSelectables();
	}-*/;

	/**
	 * For single selection the array holds at most one item, and it is empty when nothing is
	 * selected.
	 */
	public static <T extends IQxObject> QxArray<T> getSelection(IMQxSingleSelectionHandling<T> widget) {
		return native_getSelection(widget.getNativeObject());
	}

	private static native <T> QxArray<T> native_getSelection(JavaScriptObject widget) /*-{
		return widget.getSelection();
	}-*/;

	/**
	 * Whether the item is the selected one; null is never selected.
	 */
	public static <T extends IQxObject> boolean isSelected(IMQxSingleSelectionHandling<T> widget, T item) {
		// The null check comes first, so a null item returns false and never has its native object
		// fetched.
		return item != null && native_isSelected(widget.getNativeObject(), item.getNativeObject());
	}

	private static native boolean native_isSelected(JavaScriptObject widget, JavaScriptObject item) /*-{
		return !!widget.isSelected(item);
	}-*/;

	public static <T extends IQxObject> boolean isSelectionEmpty(IMQxSingleSelectionHandling<T> widget) {
		return native_isSelectionEmpty(widget.getNativeObject());
	}

	/**
	 * !! turns an undefined answer into false for the Java boolean.
	 */
	private static native boolean native_isSelectionEmpty(JavaScriptObject widget) /*-{
		return !!widget.isSelectionEmpty();
	}-*/;

	public static <T extends IQxObject> void resetSelection(IMQxSingleSelectionHandling<T> widget) {
		native_resetSelection(widget.getNativeObject());
	}

	private static native void native_resetSelection(JavaScriptObject widget) /*-{
		widget.resetSelection();
	}-*/;

	/**
	 * Selects the given item; no items (or null) clears the selection, and qooxdoo throws for more
	 * than one.
	 */
	@SafeVarargs
	public static <T extends IQxObject> void setSelection(IMQxSingleSelectionHandling<T> widget, T... items) {
		// A null varargs array, as from setSelection(w, (T[]) null), becomes an empty array, so
		// qooxdoo receives [] rather than null. setSelection(w) already passes a zero-length
		// array.
		JavaScriptObject array = QxHelper.toJavaScriptArray(items == null ? new Object[0] : items);
		native_setSelection(widget.getNativeObject(), array);
	}

	private static native void native_setSelection(JavaScriptObject widget, JavaScriptObject items) /*-{
		widget.setSelection(items);
	}-*/;
}
