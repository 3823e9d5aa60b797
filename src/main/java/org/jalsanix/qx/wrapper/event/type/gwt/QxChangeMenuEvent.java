/*
 * Wraps a native event object as a QxObjectData typed to QxMenu. dispatch passes the event to a
 * QxChangeMenuHandler's handleEvent, and getAssociatedType returns the static TYPE shared by every
 * instance.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.ui.menu.QxMenu;

public class QxChangeMenuEvent extends QxObjectData<QxChangeMenuHandler, QxMenu>
{
    public static final GwtEvent.Type<QxChangeMenuHandler> TYPE = new GwtEvent.Type<QxChangeMenuHandler>();

    public QxChangeMenuEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeMenuHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeMenuHandler> getAssociatedType()
    {
        return TYPE;
    }
}
