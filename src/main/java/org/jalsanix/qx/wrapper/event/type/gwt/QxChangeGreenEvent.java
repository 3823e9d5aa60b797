/*
 * Wraps a native event object as a QxIntegerData; dispatch passes it to a QxChangeGreenHandler's
 * handleEvent, and getAssociatedType returns the static TYPE shared by all instances.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeGreenEvent extends QxIntegerData<QxChangeGreenHandler>
{
    public static final GwtEvent.Type<QxChangeGreenHandler> TYPE = new GwtEvent.Type<QxChangeGreenHandler>();

    public QxChangeGreenEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeGreenHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeGreenHandler> getAssociatedType()
    {
        return TYPE;
    }
}
