package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;

/**
 * Mouse event fired when a table cell is clicked (qooxdoo "cellTap").
 */
public class QxCellClickEvent extends QxMouseEvent<QxCellClickHandler> {

	/**
	 * One shared Type instance. Handlers registered under it on a table are called only for cell
	 * clicks.
	 */
	public static final Type<QxCellClickHandler> TYPE = new Type<QxCellClickHandler>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxCellClickEvent createInstance(JavaScriptObject nativeEvent) {
		// Each call wraps the native event in a new Java event; events are not reused.
		return new QxCellClickEvent(nativeEvent);
	}

	public QxCellClickEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxCellClickHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxCellClickHandler> getAssociatedType() {
		return TYPE;
	}

}
