/*
 * Wraps a native data-available event for QxDataAvailableHandler listeners, with
 * QxAbstractProgressiveModel.ModelElement as its declared data type.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.ui.progressive.model.QxAbstractProgressiveModel;

public class QxDataAvailableEvent extends QxDataEvent<QxDataAvailableHandler, QxAbstractProgressiveModel.ModelElement> {

	public static final Type<QxDataAvailableHandler> TYPE = new Type<>();

	public QxDataAvailableEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxDataAvailableHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxDataAvailableHandler> getAssociatedType() {
		return TYPE;
	}

	/**
	 * Returns null without consulting the native event, so callers get no ModelElement from this
	 * accessor; getOldData below does the same.
	 */
	@Override
	public QxAbstractProgressiveModel.ModelElement getData() {
		return null;
	}
	
	@Override
	public QxAbstractProgressiveModel.ModelElement getOldData() {
		return null;
	}
	
}
