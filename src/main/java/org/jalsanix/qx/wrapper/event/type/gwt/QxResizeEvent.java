package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.util.gwt.QxBounds;

/**
 * Fired when a widget's size changes (qooxdoo "resize"); the data is the widget's new bounds.
 */
public class QxResizeEvent extends QxDataEvent<QxResizeHandler, QxBounds> {

	/**
	 * Data access is inherited from QxDataEvent; this class only binds the handler type and
	 * QxBounds as the data type.
	 */
	public static final Type<QxResizeHandler> TYPE = new Type<QxResizeHandler>();

	public QxResizeEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxResizeHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxResizeHandler> getAssociatedType() {
		return TYPE;
	}

}
