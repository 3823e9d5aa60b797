/*
 * Wraps the given native event object in QxObjectData, whose data type argument is QxObject, and
 * delivers it to QxExecuteHandler callbacks.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.core.QxObject;

public class QxExecuteEvent extends QxObjectData<QxExecuteHandler, QxObject> {

	/**
	 * One static key shared by all QxExecuteEvent instances for handler lookup.
	 */
	public static final Type<QxExecuteHandler> TYPE = new Type<QxExecuteHandler>();

	public QxExecuteEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxExecuteHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxExecuteHandler> getAssociatedType() {
		return TYPE;
	}

}
