/*
 * Wraps a native event object as a QxStringData; dispatch passes it to a QxChangeLabelHandler's
 * handleEvent, and getAssociatedType returns the static TYPE shared by all instances.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeLabelEvent extends QxStringData<QxChangeLabelHandler>
{
    public static final GwtEvent.Type<QxChangeLabelHandler> TYPE = new GwtEvent.Type<QxChangeLabelHandler>();

    public QxChangeLabelEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeLabelHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeLabelHandler> getAssociatedType()
    {
        return TYPE;
    }
}
