/*
 * Wraps a native event object as a QxBooleanData. dispatch passes the event to a
 * QxChangeHorizontalScrollBarVisibleHandler's handleEvent, and getAssociatedType returns the one
 * static TYPE shared by every instance.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeHorizontalScrollBarVisibleEvent extends QxBooleanData<QxChangeHorizontalScrollBarVisibleHandler>
{
    public static final GwtEvent.Type<QxChangeHorizontalScrollBarVisibleHandler> TYPE = new GwtEvent.Type<QxChangeHorizontalScrollBarVisibleHandler>();

    public QxChangeHorizontalScrollBarVisibleEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeHorizontalScrollBarVisibleHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeHorizontalScrollBarVisibleHandler> getAssociatedType()
    {
        return TYPE;
    }
}
