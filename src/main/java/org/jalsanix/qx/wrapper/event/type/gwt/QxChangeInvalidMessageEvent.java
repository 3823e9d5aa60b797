/*
 * Wraps a native event object as a QxStringData. Instances come from the public constructor or the
 * _create factory; dispatch calls a QxChangeInvalidMessageHandler's handleEvent, and
 * getAssociatedType returns the static TYPE every instance shares.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeInvalidMessageEvent extends QxStringData<QxChangeInvalidMessageHandler>
{
    public static final GwtEvent.Type<QxChangeInvalidMessageHandler> TYPE = new GwtEvent.Type<QxChangeInvalidMessageHandler>();

    /**
     * Creates the event for a native event; the native listeners call it from JSNI.
     */
    public static QxChangeInvalidMessageEvent _create(JavaScriptObject nativeEvent)
    {
        // Same result as the constructor; nothing is cached, so each call builds a new event.
        return new QxChangeInvalidMessageEvent(nativeEvent);
    }

    public QxChangeInvalidMessageEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeInvalidMessageHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeInvalidMessageHandler> getAssociatedType()
    {
        return TYPE;
    }
}
