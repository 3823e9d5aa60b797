/*
 * Wraps a native event object as a QxDataEvent whose data and old data are QxChangeListData;
 * dispatch calls a QxChangeListDataHandler and getAssociatedType returns the shared static TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.struct.QxChangeListData;

public class QxChangeListDataEvent extends QxDataEvent<QxChangeListDataHandler, QxChangeListData>
{
    public static final GwtEvent.Type<QxChangeListDataHandler> TYPE = new GwtEvent.Type<QxChangeListDataHandler>();

    public QxChangeListDataEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeListDataHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeListDataHandler> getAssociatedType()
    {
        return TYPE;
    }

    @Override
    public native QxChangeListData getData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
    }-*/;

    @Override
    public native QxChangeListData getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
    }-*/;
}
