/*
 * Wraps a native event object as a QxIntegerData. It is built through the public constructor or
 * the createInstance factory; dispatch passes it to a QxChangeHeaderCellHeightHandler, and
 * getAssociatedType returns the shared static TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeHeaderCellHeightEvent extends QxIntegerData<QxChangeHeaderCellHeightHandler>
{
    public static final GwtEvent.Type<QxChangeHeaderCellHeightHandler> TYPE = new GwtEvent.Type<QxChangeHeaderCellHeightHandler>();

    /**
     * Creates the event for a native event; the native listeners call it from JSNI.
     */
    public static QxChangeHeaderCellHeightEvent createInstance(JavaScriptObject nativeEvent)
    {
        // Delegates straight to the constructor, so each call yields a new event.
        return new QxChangeHeaderCellHeightEvent(nativeEvent);
    }

    public QxChangeHeaderCellHeightEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeHeaderCellHeightHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeHeaderCellHeightHandler> getAssociatedType()
    {
        return TYPE;
    }
}
