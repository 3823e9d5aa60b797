package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Fired when a scroll bar's position changes (qooxdoo "scroll"); the data is the position, through
 * QxDoubleData.
 */
public class QxScrollEvent extends QxDoubleData<QxScrollHandler> {

	/**
	 * Shared key for scroll handlers; reading the position is inherited from QxDoubleData.
	 */
	public static final Type<QxScrollHandler> TYPE = new Type<QxScrollHandler>();

	public QxScrollEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxScrollHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxScrollHandler> getAssociatedType() {
		return TYPE;
	}

}
