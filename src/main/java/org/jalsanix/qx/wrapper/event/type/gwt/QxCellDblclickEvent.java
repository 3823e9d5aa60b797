package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;

/**
 * Mouse event fired when a table cell is double-clicked (qooxdoo "cellDbltap").
 */
public class QxCellDblclickEvent extends QxMouseEvent<QxCellDblclickHandler> {

	/**
	 * One shared Type instance. Handlers registered under it are called only for cell
	 * double-clicks.
	 */
	public static final Type<QxCellDblclickHandler> TYPE = new Type<QxCellDblclickHandler>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxCellDblclickEvent createInstance(JavaScriptObject nativeEvent) {
		// Each call wraps the native event in a new Java event; events are not reused.
		return new QxCellDblclickEvent(nativeEvent);
	}

	public QxCellDblclickEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxCellDblclickHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxCellDblclickHandler> getAssociatedType() {
		return TYPE;
	}

}
