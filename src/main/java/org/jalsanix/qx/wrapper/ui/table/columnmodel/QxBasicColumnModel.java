package org.jalsanix.qx.wrapper.ui.table.columnmodel;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnOrderChangedEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnOrderChangedHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnVisibilityChangedEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnVisibilityChangedHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnWidthChangedEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnWidthChangedHandler;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.table.columnmodel.Basic, a table's columns: their widths, visibility and order.
 * Columns are named by their model index; positions in the visible order are "overall x
 * positions".
 */
public class QxBasicColumnModel extends QxObject {

	@QxJsResource(jsResourceFiles = "qx.ui.table.columnmodel.Basic")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps the column model of a table, as the table created it.
	 */
	public QxBasicColumnModel(JavaScriptObject nativeObject) {
		// Takes the native model as given; its class is not checked, so QxResizeColumnModel reuses
		// this constructor.
		super(nativeObject);
	}

	/**
	 * The width of the column, in pixels.
	 */
	public native int getColumnWidth(int col) /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getColumnWidth(col) | 0;
	}-*/;

	/**
	 * Shows or hides the column, as the table's column visibility menu does.
	 */
	public native void setColumnVisible(int col, boolean visible) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setColumnVisible(col, visible);
	}-*/;

	/**
	 * Moves the column at one overall x position to another, as dragging its header does.
	 */
	public native void moveColumn(int fromOverXPos, int toOverXPos) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().moveColumn(fromOverXPos, toOverXPos);
	}-*/;

	// events

	public HandlerRegistration addColumnWidthChangedHandler(QxColumnWidthChangedHandler handler) {
		// The qooxdoo listener is attached only when shouldAttachNativeListener allows it; the
		// handler itself is always registered below.
		if (shouldAttachNativeListener(handler, QxColumnWidthChangedEvent.TYPE)) {
			native_addWidthChangedListener();
		}
		return doAddHandler(handler, QxColumnWidthChangedEvent.TYPE);
	}

	/**
	 * self keeps the wrapper, because inside the qooxdoo callback this is not the wrapper. Each
	 * widthChanged event is wrapped in a new QxColumnWidthChangedEvent and fired to the GWT
	 * handlers. The id from addListener is stored under the event name, which must match the
	 * string given to addListener.
	 */
	private native void native_addWidthChangedListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("widthChanged", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxColumnWidthChangedEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("widthChanged", id);
	}-*/;

	public HandlerRegistration addColumnVisibilityChangedHandler(QxColumnVisibilityChangedHandler handler) {
		// Same pattern as the width handler: a native listener only when
		// shouldAttachNativeListener says so, then the GWT handler.
		if (shouldAttachNativeListener(handler, QxColumnVisibilityChangedEvent.TYPE)) {
			native_addVisibilityChangedListener();
		}
		return doAddHandler(handler, QxColumnVisibilityChangedEvent.TYPE);
	}

	/**
	 * Listens to visibilityChanged; the name passed to registerNativeListener must stay identical
	 * to it.
	 */
	private native void native_addVisibilityChangedListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("visibilityChanged", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxColumnVisibilityChangedEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("visibilityChanged", id);
	}-*/;

	public HandlerRegistration addColumnOrderChangedHandler(QxColumnOrderChangedHandler handler) {
		if (shouldAttachNativeListener(handler, QxColumnOrderChangedEvent.TYPE)) {
			native_addOrderChangedListener();
		}
		return doAddHandler(handler, QxColumnOrderChangedEvent.TYPE);
	}

	/**
	 * Listens to orderChanged and records its listener id under that same name.
	 */
	private native void native_addOrderChangedListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("orderChanged", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxColumnOrderChangedEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("orderChanged", id);
	}-*/;
}
