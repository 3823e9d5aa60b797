/*
 * Wraps a native change of a table's selection model as a GWT event built on QxObjectData, with
 * QxTableSelectionModel as its value type. It is created through createInstance or the
 * constructor, then dispatched to each QxChangeSelectionModelHandler registered under TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.ui.table.selection.QxTableSelectionModel;

public class QxChangeSelectionModelEvent extends QxObjectData<QxChangeSelectionModelHandler,QxTableSelectionModel> {
	
	/**
	 * Shared key that handlers must be added under in order to receive this event.
	 */
	public static final GwtEvent.Type<QxChangeSelectionModelHandler> TYPE = new GwtEvent.Type<QxChangeSelectionModelHandler>();
	
	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxChangeSelectionModelEvent createInstance(JavaScriptObject nativeEvent) {
		return new QxChangeSelectionModelEvent(nativeEvent);
	}

	public QxChangeSelectionModelEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeSelectionModelHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeSelectionModelHandler> getAssociatedType() {
		return TYPE;
	}

}
