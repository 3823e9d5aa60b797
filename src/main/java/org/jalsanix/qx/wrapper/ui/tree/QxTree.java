package org.jalsanix.qx.wrapper.ui.tree;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Wraps a qx.ui.tree.Tree, a scrolling tree of QxAbstractTreeItem widgets below one root item.
 */
public class QxTree extends QxWidget {

	@QxJsResource(jsResourceFiles = "qx.ui.tree.Tree")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs once when the class is initialised, so the resource named on JsResources is handled
		// before the first constructor reaches createNativeObject.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates an empty tree; give it a root with setRoot.
	 */
	public QxTree() {
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.tree.Tree();
	}-*/;

	/**
	 * null removes the root.
	 */
	public void setRoot(QxAbstractTreeItem root) {
		// A null root goes to qooxdoo as null; otherwise the item's own native object is set.
		native_setRoot(root == null ? null : root.getNativeObject());
	}

	private native void native_setRoot(JavaScriptObject root) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setRoot(root);
	}-*/;

	/**
	 * The root item, or null; one without a wrapper is wrapped as a QxTreeFolder.
	 */
	public QxAbstractTreeItem getRoot() {
		JavaScriptObject o = native_getRoot();
		if (o == null) {
			return null;
		}
		// When a wrapper is associated with the native item, that wrapper is returned.
		QxAbstractTreeItem rv = (QxAbstractTreeItem) QxHelper.getAssociatedObject(o);
		if (rv == null) {
			// Otherwise a new QxTreeFolder wraps the item, whatever its native class.
			rv = new QxTreeFolder(o);
		}
		return rv;
	}

	/**
	 * || null turns an undefined root into null, which the null check in getRoot relies on.
	 */
	private native JavaScriptObject native_getRoot() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getRoot() || null;
	}-*/;

	/**
	 * Toggles whether the root item is hidden, its children then showing at the first level.
	 */
	public native void toggleHideRoot() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleHideRoot();
	}-*/;

	/**
	 * Whether the root item has an open/close button.
	 */
	public native void setRootOpenClose(boolean rootOpenClose) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setRootOpenClose(rootOpenClose);
	}-*/;

	/**
	 * The selected items; elements are their wrappers.
	 */
	public native QxArray<QxAbstractTreeItem> getSelection() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getSelection();
	}-*/;

	/**
	 * How far the items are scrolled up, in pixels.
	 */
	public native int getScrollY() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getScrollY() | 0;
	}-*/;
}
