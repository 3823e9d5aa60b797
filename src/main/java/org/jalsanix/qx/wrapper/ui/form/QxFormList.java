package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionHandler;
import org.jalsanix.qx.wrapper.ui.core.IMQxRemoteChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.MQxRemoteChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Wraps a qx.ui.form.List, a scrolling list of items of which the user selects some (one, in the
 * default selection mode).
 *
 * @param <T> the type of the items, usually QxFormListItem
 */
public class QxFormList<T extends QxLayoutItem> extends QxWidget implements IMQxRemoteChildrenHandling<T> {

	/**
	 * The static block runs GWT.create, so the List resource is requested when this class is first
	 * used.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.form.List")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Creates a vertical list.
	 */
	public QxFormList() {
		// Each list gets its own new native qx.ui.form.List. Items are added later through the
		// child methods below.
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.form.List();
	}-*/;

	// selection

	/**
	 * "single" (the default), "multi", "additive" or "one".
	 */
	public native void setSelectionMode(String selectionMode) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setSelectionMode(selectionMode);
	}-*/;

	/**
	 * The selected items, in the order they were selected.
	 */
	public native QxArray<T> getSelection() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getSelection();
	}-*/;

	/**
	 * Selects the given items and no others; no items (or null) clears the selection.
	 */
	@SuppressWarnings("unchecked")
	public void setSelection(T... items) {
		// A null array is swapped for an empty one before conversion, so toJavaScriptArray never
		// receives null and an empty selection is still sent.
		native_setSelection(QxHelper.toJavaScriptArray(items == null ? new Object[0] : items));
	}

	private native void native_setSelection(JavaScriptObject items) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setSelection(items);
	}-*/;

	public HandlerRegistration addChangeSelectionHandler(QxChangeSelectionHandler<T> handler) {
		// _getType is generic, so the type is fetched once with T bound here. The same object is
		// then used for the attach check and for registering the handler.
		GwtEvent.Type<QxChangeSelectionHandler<T>> type = QxChangeSelectionEvent._getType();
		// The native listener is attached only when shouldAttachNativeListener returns true. The
		// handler is added in any case.
		if (shouldAttachNativeListener(handler, type)) {
			native_addChangeSelectionListener();
		}
		return doAddHandler(handler, type);
	}

	/**
	 * The callback passes the raw qooxdoo event to QxChangeSelectionEvent. self is needed because
	 * this inside the callback is not the Java wrapper.
	 */
	private native void native_addChangeSelectionListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("changeSelection", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("changeSelection", id);
	}-*/;

	// IMQxRemoteChildrenHandling

	@Override
	public void add(T child, QxOption... options) {
		// Children are handled through MQxRemoteChildrenHandling, because qx.ui.form.List keeps
		// its items in an inner container and not among its own children.
		MQxRemoteChildrenHandling.add(this, child, options);
	}

	@Override
	public void addAfter(T child, T after, QxOption... options) {
		MQxRemoteChildrenHandling.addAfter(this, child, after, options);
	}

	@Override
	public void addAt(T child, int index, QxOption... options) {
		// index is a position among the list's items.
		MQxRemoteChildrenHandling.addAt(this, child, index, options);
	}

	@Override
	public void addBefore(T child, T before, QxOption... options) {
		MQxRemoteChildrenHandling.addBefore(this, child, before, options);
	}

	@Override
	public QxArray<T> getChildren() {
		return MQxRemoteChildrenHandling.getChildren(this);
	}

	@Override
	public boolean hasChildren() {
		return MQxRemoteChildrenHandling.hasChildren(this);
	}

	@Override
	public int indexOf(T child) {
		return MQxRemoteChildrenHandling.indexOf(this, child);
	}

	@Override
	public void remove(T child) {
		MQxRemoteChildrenHandling.remove(this, child);
	}

	@Override
	public void removeAll() {
		// This empties the list of its items. The list widget itself stays.
		MQxRemoteChildrenHandling.removeAll(this);
	}

	@Override
	public void removeAt(int index) {
		MQxRemoteChildrenHandling.removeAt(this, index);
	}
}
