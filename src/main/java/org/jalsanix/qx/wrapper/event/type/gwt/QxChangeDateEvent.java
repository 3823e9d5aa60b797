/*
 * Wraps a native event object as a QxDateData; dispatch calls a QxChangeDateHandler's handleEvent,
 * and getAssociatedType returns the static TYPE shared by every instance.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeDateEvent extends QxDateData<QxChangeDateHandler>
{
    public static final GwtEvent.Type<QxChangeDateHandler> TYPE = new GwtEvent.Type<QxChangeDateHandler>();

    public QxChangeDateEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeDateHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeDateHandler> getAssociatedType()
    {
        return TYPE;
    }
}
