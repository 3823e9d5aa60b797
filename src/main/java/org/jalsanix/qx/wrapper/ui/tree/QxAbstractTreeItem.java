package org.jalsanix.qx.wrapper.ui.tree;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeOpenEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeOpenHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.tree.core.AbstractTreeItem, an item of a QxTree that holds child items and shows
 * them while it is open.
 */
public abstract class QxAbstractTreeItem extends QxWidget {

	/**
	 * Values of the openSymbolMode property; each constant is sent as its lower-case name. AUTO
	 * shows the open symbol only when the item has children.
	 */
	public enum OpenSymbolMode {
		/**
		 * A new constant works only if qooxdoo accepts its lower-case name as an openSymbolMode
		 * value.
		 */
		ALWAYS, NEVER, AUTO
	}

	@QxJsResource(jsResourceFiles = "qx.ui.tree.core.AbstractTreeItem")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	protected QxAbstractTreeItem(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	public native void setLabel(String label) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setLabel(label);
	}-*/;

	/**
	 * The URL or resource id of the icon; null for the theme's.
	 */
	public native void setIcon(String icon) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setIcon(icon);
	}-*/;

	/**
	 * Opens the item, showing its children, or closes it.
	 */
	public native void setOpen(boolean open) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setOpen(open);
	}-*/;

	/**
	 * !! maps an undefined result to false.
	 */
	public native boolean isOpen() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isOpen();
	}-*/;

	/**
	 * The indent level of the item in its tree: its depth below the root, one less for a hidden
	 * root and one less again unless the root has an open/close button; 0 outside a tree.
	 */
	public native int getLevel() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getLevel() | 0;
	}-*/;

	/**
	 * The item holding this one, or null.
	 */
	public QxAbstractTreeItem getParent() {
		JavaScriptObject o = native_getParent();
		// native_getParent turns undefined into null, so an item without a parent returns null.
		if (o == null) {
			return null;
		}
		// Reuse the wrapper associated with the native parent; the cast fails if that wrapper is
		// not a tree item.
		QxAbstractTreeItem rv = (QxAbstractTreeItem) QxHelper.getAssociatedObject(o);
		if (rv == null) {
			// A parent with no wrapper is wrapped as QxTreeFolder, whatever its qooxdoo class.
			rv = new QxTreeFolder(o);
		}
		return rv;
	}

	private native JavaScriptObject native_getParent() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getParent() || null;
	}-*/;

	// children

	/**
	 * Appends the item as the last child; it leaves its former parent.
	 */
	public native void add(QxAbstractTreeItem item) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().add(item.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;

	/**
	 * item must not be null; index is passed to qooxdoo without a range check.
	 */
	public native void addAt(QxAbstractTreeItem item, int index) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addAt(item.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()(), index);
	}-*/;

	/**
	 * item must not be null, since its native object is read first.
	 */
	public native void remove(QxAbstractTreeItem item) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().remove(item.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;

	public native void removeAll() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().removeAll();
	}-*/;

	// events

	/**
	 * Fired when the item is opened or closed; the data is the new open state.
	 */
	public HandlerRegistration addChangeOpen(QxChangeOpenHandler handler) {
		// The qooxdoo listener is attached only when shouldAttachNativeListener allows it; the
		// handler is always added.
		if (shouldAttachNativeListener(handler, QxChangeOpenEvent.TYPE)) {
			native_addChangeOpenListener();
		}
		return doAddHandler(handler, QxChangeOpenEvent.TYPE);
	}

	/**
	 * self keeps the wrapper for the callback; each changeOpen becomes a new QxChangeOpenEvent,
	 * and the id is stored under that same name.
	 */
	private native void native_addChangeOpenListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("changeOpen", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeOpenEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("changeOpen", id);
	}-*/;
}
