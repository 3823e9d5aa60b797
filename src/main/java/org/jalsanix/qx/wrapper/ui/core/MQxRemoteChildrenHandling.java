package org.jalsanix.qx.wrapper.ui.core;

import com.google.gwt.core.client.GWT;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * The calls of qx.ui.core.MRemoteChildrenHandling, made on the native object of the given widget;
 * IMQxRemoteChildrenHandling implementations delegate to them. Children are passed as their
 * native objects, and the options of an add call are merged into one map. Both mixins have the
 * same calls, so the native calls of MQxChildrenHandling serve here too.
 */
public class MQxRemoteChildrenHandling {

	/**
	 * The annotation names the qooxdoo mixin whose script the JsResources builder is tied to.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.core.MRemoteChildrenHandling")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Done in the static initializer, so it runs before the first call of any method below.
		GWT.create(JsResources.class);
	}

	private MQxRemoteChildrenHandling() {
	}

	/**
	 * T limits children to the type the widget accepts, but only at compile time. The native call
	 * is the same one MQxChildrenHandling makes.
	 */
	public static <T extends QxLayoutItem> void add(IMQxRemoteChildrenHandling<T> widget, T child,
			QxOption... options) {
		MQxChildrenHandling.native_add(widget.getNativeObject(), child.getNativeObject(), QxOption.merge(options));
	}

	/**
	 * child and after must not be null; both are dereferenced without a check.
	 */
	public static <T extends QxLayoutItem> void addAfter(IMQxRemoteChildrenHandling<T> widget, T child, T after,
			QxOption... options) {
		MQxChildrenHandling.native_addAfter(widget.getNativeObject(), child.getNativeObject(), after.getNativeObject(),
				QxOption.merge(options));
	}

	public static <T extends QxLayoutItem> void addAt(IMQxRemoteChildrenHandling<T> widget, T child, int index,
			QxOption... options) {
		MQxChildrenHandling.native_addAt(widget.getNativeObject(), child.getNativeObject(), index, QxOption.merge(options));
	}

	/**
	 * child and before must not be null; both are dereferenced without a check.
	 */
	public static <T extends QxLayoutItem> void addBefore(IMQxRemoteChildrenHandling<T> widget, T child, T before,
			QxOption... options) {
		MQxChildrenHandling.native_addBefore(widget.getNativeObject(), child.getNativeObject(), before.getNativeObject(),
				QxOption.merge(options));
	}

	/**
	 * The children in their order; elements are their wrappers.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends QxLayoutItem> QxArray<T> getChildren(IMQxRemoteChildrenHandling<T> widget) {
		// A QxArray<QxLayoutItem> cannot be cast to QxArray<T> directly, so the cast goes through
		// QxArray<?>. The unchecked cast means the element types are never checked at run time.
		return (QxArray<T>) (QxArray<?>) MQxChildrenHandling.native_getChildren(widget.getNativeObject());
	}

	public static <T extends QxLayoutItem> boolean hasChildren(IMQxRemoteChildrenHandling<T> widget) {
		return MQxChildrenHandling.native_hasChildren(widget.getNativeObject());
	}

	/**
	 * The position of the child, or -1 when it is not a child of the widget.
	 */
	public static <T extends QxLayoutItem> int indexOf(IMQxRemoteChildrenHandling<T> widget, T child) {
		// child must not be null; its native object is fetched without a check.
		return MQxChildrenHandling.native_indexOf(widget.getNativeObject(), child.getNativeObject());
	}

	public static <T extends QxLayoutItem> void remove(IMQxRemoteChildrenHandling<T> widget, T child) {
		MQxChildrenHandling.native_remove(widget.getNativeObject(), child.getNativeObject());
	}

	public static <T extends QxLayoutItem> void removeAll(IMQxRemoteChildrenHandling<T> widget) {
		MQxChildrenHandling.native_removeAll(widget.getNativeObject());
	}

	public static <T extends QxLayoutItem> void removeAt(IMQxRemoteChildrenHandling<T> widget, int index) {
		// Takes an index, not a child, so the type parameter only applies to the widget.
		MQxChildrenHandling.native_removeAt(widget.getNativeObject(), index);
	}

}
