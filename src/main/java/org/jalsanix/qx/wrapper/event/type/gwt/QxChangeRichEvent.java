/*
 * Wraps a native change of the rich setting as a GWT event built on QxBooleanData; dispatch
 * forwards it to each QxChangeRichHandler that was registered under the shared TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeRichEvent extends QxBooleanData<QxChangeRichHandler> {

	public static final GwtEvent.Type<QxChangeRichHandler> TYPE = new GwtEvent.Type<QxChangeRichHandler>();

	public QxChangeRichEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeRichHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeRichHandler> getAssociatedType() {
		return TYPE;
	}

}
