/*
 * Base for data events whose payload is a JavaScript Date. Both accessors read the native value
 * through JSNI and pass it through toDate, which turns it into a java.util.Date for Java callers.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsDate;
import com.google.gwt.event.shared.EventHandler;

import java.util.Date;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;

public abstract class QxDateData<H extends EventHandler> extends QxDataEvent<H, Date> {

	public QxDateData(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	/**
	 * Converts the native JavaScript Date with toDate.
	 */
	@Override
	public native Date getData() /*-{
		return @org.jalsanix.qx.wrapper.event.type.gwt.QxDateData::toDate(Lcom/google/gwt/core/client/JsDate;)(this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData());
	}-*/;

	/**
	 * Uses the same toDate conversion for the previous value, so a missing old date also comes
	 * back as null.
	 */
	@Override
	public native Date getOldData() /*-{
		return @org.jalsanix.qx.wrapper.event.type.gwt.QxDateData::toDate(Lcom/google/gwt/core/client/JsDate;)(this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData());
	}-*/;

	/**
	 * getTime gives milliseconds as a double, and the cast drops any fraction, so 1500.7 becomes
	 * 1500 ms; a null native date yields null instead of failing.
	 */
	private static Date toDate(JsDate date) {
		return date == null ? null : new Date((long) date.getTime());
	}

}
