/*
 * Wraps a native event object as a QxDoubleData; dispatch passes it to a QxChangeHandler's
 * handleEvent, and getAssociatedType returns the one static TYPE that handlers register under.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeEvent extends QxDoubleData<QxChangeHandler>
{
    public static final GwtEvent.Type<QxChangeHandler> TYPE = new GwtEvent.Type<QxChangeHandler>();

    public QxChangeEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeHandler> getAssociatedType()
    {
        return TYPE;
    }
}
