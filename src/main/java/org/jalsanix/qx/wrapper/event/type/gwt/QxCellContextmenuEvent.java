package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;

/**
 * Mouse event fired when the context menu is asked for on a table cell (qooxdoo "cellContextmenu").
 */
public class QxCellContextmenuEvent extends QxMouseEvent<QxCellContextmenuHandler> {

	/**
	 * One shared Type instance. Handlers registered under it are called only for cell context-menu
	 * requests.
	 */
	public static final Type<QxCellContextmenuHandler> TYPE = new Type<QxCellContextmenuHandler>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxCellContextmenuEvent createInstance(JavaScriptObject nativeEvent) {
		// Each call wraps the native event in a new Java event; events are not reused.
		return new QxCellContextmenuEvent(nativeEvent);
	}

	public QxCellContextmenuEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxCellContextmenuHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxCellContextmenuHandler> getAssociatedType() {
		return TYPE;
	}

}
