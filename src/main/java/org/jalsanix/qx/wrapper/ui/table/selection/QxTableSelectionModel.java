package org.jalsanix.qx.wrapper.ui.table.selection;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionTableEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionTableHandler;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.table.selection.Model, the selected rows of a table, by row index.
 */
public class QxTableSelectionModel extends QxObject {

	@QxJsResource(jsResourceFiles = "qx.ui.table.selection.Model")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps an existing native selection model without creating a new one.
	 */
	public QxTableSelectionModel(JavaScriptObject nativeObject) {
		// Deferred binding has already run in the static block.
		super(nativeObject);
	}

	/**
	 * !! turns an undefined result into false; index is a row index and is not range-checked here.
	 */
	public native boolean isSelectedIndex(int index) /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isSelectedIndex(index);
	}-*/;

	/**
	 * The number of selected rows.
	 */
	public native int getSelectedCount() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getSelectedCount() | 0;
	}-*/;

	/**
	 * Fired when the selected rows change; the model tells which ones are selected now.
	 */
	public HandlerRegistration addChangeSelectionHandler(QxChangeSelectionTableHandler handler) {
		// The qooxdoo listener is attached only when shouldAttachNativeListener allows it; the GWT
		// handler is always added.
		if (shouldAttachNativeListener(handler, QxChangeSelectionTableEvent.TYPE)) {
			native_addChangeSelectionListener();
		}
		return doAddHandler(handler, QxChangeSelectionTableEvent.TYPE);
	}

	/**
	 * self keeps the wrapper for use inside the callback. Every changeSelection event becomes a
	 * new QxChangeSelectionTableEvent; the listener id is stored under the same event name.
	 */
	private native void native_addChangeSelectionListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("changeSelection", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionTableEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("changeSelection", id);
	}-*/;
}
