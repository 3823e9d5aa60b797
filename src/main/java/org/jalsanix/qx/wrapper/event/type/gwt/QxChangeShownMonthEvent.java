/*
 * Wraps a native change of the shown month as a GWT event that extends QxIntegerData; dispatch
 * forwards it to each QxChangeShownMonthHandler registered under the shared TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeShownMonthEvent extends QxIntegerData<QxChangeShownMonthHandler> {


	public static final GwtEvent.Type<QxChangeShownMonthHandler> TYPE = new GwtEvent.Type<QxChangeShownMonthHandler>();

	public QxChangeShownMonthEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeShownMonthHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeShownMonthHandler> getAssociatedType() {
		return TYPE;
	}

}
