/*
 * Wraps a native event object as a QxObjectData typed to QxMenu. dispatch passes the event to a
 * QxChangeContextMenuHandler's handleEvent, and getAssociatedType returns the static TYPE that
 * every instance shares.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.ui.menu.QxMenu;

public class QxChangeContextMenuEvent extends QxObjectData<QxChangeContextMenuHandler, QxMenu>
{
    public static final GwtEvent.Type<QxChangeContextMenuHandler> TYPE = new GwtEvent.Type<QxChangeContextMenuHandler>();

    public QxChangeContextMenuEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeContextMenuHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeContextMenuHandler> getAssociatedType()
    {
        return TYPE;
    }
}
