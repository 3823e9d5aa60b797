package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

/**
 * Boolean payload via QxBooleanData; a handler registered under another event's TYPE never reaches
 * this dispatch.
 */
public class QxChangeEnabledEvent extends QxBooleanData<QxChangeEnabledHandler>
{
    public static final GwtEvent.Type<QxChangeEnabledHandler> TYPE = new GwtEvent.Type<QxChangeEnabledHandler>();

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
