/*
 * Wraps a native selection-table change as a GWT event that extends QxEvent directly. It therefore
 * adds no data accessors of its own. dispatch forwards it to each QxChangeSelectionTableHandler
 * registered under TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

public class QxChangeSelectionTableEvent extends QxEvent<QxChangeSelectionTableHandler> {
	
	public static final GwtEvent.Type<QxChangeSelectionTableHandler> TYPE = new GwtEvent.Type<QxChangeSelectionTableHandler>();
	
	public QxChangeSelectionTableEvent (JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeSelectionTableHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeSelectionTableHandler> getAssociatedType() {
		return TYPE;
	}

}
