/*
 * Wraps a native event object as a QxObjectData typed to QxFont. dispatch calls a
 * QxChangeFontHandler's handleEvent, and getAssociatedType returns the static TYPE that every
 * instance shares.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.bom.QxFont;

public class QxChangeFontEvent extends QxObjectData<QxChangeFontHandler, QxFont>
{
    public static final GwtEvent.Type<QxChangeFontHandler> TYPE = new GwtEvent.Type<QxChangeFontHandler>();

    public QxChangeFontEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeFontHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeFontHandler> getAssociatedType()
    {
        return TYPE;
    }
}
