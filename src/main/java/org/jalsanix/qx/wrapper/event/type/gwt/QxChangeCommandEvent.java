/*
 * Wraps a native event object as a QxObjectData typed to QxCommand. dispatch passes the event to a
 * QxChangeCommandHandler's handleEvent, and getAssociatedType returns the one static TYPE shared
 * by all instances.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.ui.core.QxCommand;

public class QxChangeCommandEvent extends QxObjectData<QxChangeCommandHandler, QxCommand>
{
    public static final GwtEvent.Type<QxChangeCommandHandler> TYPE = new GwtEvent.Type<QxChangeCommandHandler>();

    public QxChangeCommandEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeCommandHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeCommandHandler> getAssociatedType()
    {
        return TYPE;
    }
}
