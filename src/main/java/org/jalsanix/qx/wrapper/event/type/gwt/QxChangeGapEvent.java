/*
 * Wraps a native event object as a QxIntegerData; dispatch passes it to a QxChangeGapHandler's
 * handleEvent, and getAssociatedType returns the static TYPE shared by all instances.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeGapEvent extends QxIntegerData<QxChangeGapHandler>
{
    public static final GwtEvent.Type<QxChangeGapHandler> TYPE = new GwtEvent.Type<QxChangeGapHandler>();

    public QxChangeGapEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeGapHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeGapHandler> getAssociatedType()
    {
        return TYPE;
    }
}
