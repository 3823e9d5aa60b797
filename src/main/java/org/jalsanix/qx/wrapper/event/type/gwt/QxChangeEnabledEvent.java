/*
 * Wraps a native event object as a QxBooleanData. Instances come from the public constructor or
 * the _create factory; dispatch calls a QxChangeEnabledHandler's handleEvent, and
 * getAssociatedType returns the static TYPE shared by all instances.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeEnabledEvent extends QxBooleanData<QxChangeEnabledHandler>
{
    public static final GwtEvent.Type<QxChangeEnabledHandler> TYPE = new GwtEvent.Type<QxChangeEnabledHandler>();

    /**
     * Creates the event for a native event; the native listeners call it from JSNI.
     */
    public static QxChangeEnabledEvent _create(JavaScriptObject nativeEvent)
    {
        // Delegates straight to the constructor, so each call builds a new event.
        return new QxChangeEnabledEvent(nativeEvent);
    }

    public QxChangeEnabledEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeEnabledHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeEnabledHandler> getAssociatedType()
    {
        return TYPE;
    }
}
