/*
 * Wraps a native event object as a QxStringData; dispatch passes it to a QxChangeIconHandler's
 * handleEvent, and getAssociatedType returns the static TYPE shared by all instances.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeIconEvent extends QxStringData<QxChangeIconHandler>
{
    public static final GwtEvent.Type<QxChangeIconHandler> TYPE = new GwtEvent.Type<QxChangeIconHandler>();

    public QxChangeIconEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeIconHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeIconHandler> getAssociatedType()
    {
        return TYPE;
    }
}
