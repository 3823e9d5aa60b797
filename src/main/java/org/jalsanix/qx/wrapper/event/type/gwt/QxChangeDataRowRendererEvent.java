/*
 * Wraps a native event object as a QxObjectData typed to IQxRowRenderer. It is built through the
 * public constructor or the createInstance factory; dispatch hands it to a
 * QxChangeDataRowRendererHandler, and getAssociatedType returns the shared static TYPE.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.ui.table.IQxRowRenderer;

public class QxChangeDataRowRendererEvent extends QxObjectData<QxChangeDataRowRendererHandler, IQxRowRenderer>
{
    public static final GwtEvent.Type<QxChangeDataRowRendererHandler> TYPE = new GwtEvent.Type<QxChangeDataRowRendererHandler>();

    /**
     * Creates the event for a native event; the native listeners call it from JSNI.
     */
    public static QxChangeDataRowRendererEvent createInstance(JavaScriptObject nativeEvent)
    {
        // Same result as the constructor; nothing is cached, so each call yields a new event.
        return new QxChangeDataRowRendererEvent(nativeEvent);
    }

    public QxChangeDataRowRendererEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeDataRowRendererHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeDataRowRendererHandler> getAssociatedType()
    {
        return TYPE;
    }
}
