/*
 * Wraps a native event object directly as a QxEvent, with no typed data superclass, so it offers
 * only what QxEvent provides; dispatch calls a QxChangeListDataLengthHandler and getAssociatedType
 * returns the static TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

public class QxChangeListDataLengthEvent extends QxEvent<QxChangeListDataLengthHandler>
{
    public static final GwtEvent.Type<QxChangeListDataLengthHandler> TYPE = new GwtEvent.Type<QxChangeListDataLengthHandler>();

    public QxChangeListDataLengthEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeListDataLengthHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeListDataLengthHandler> getAssociatedType()
    {
        return TYPE;
    }
}
