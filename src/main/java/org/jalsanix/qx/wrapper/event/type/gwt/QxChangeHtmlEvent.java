/*
 * Wraps a native event object as a QxStringData; dispatch passes it to a QxChangeHtmlHandler's
 * handleEvent, and getAssociatedType returns the static TYPE shared by all instances.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

public class QxChangeHtmlEvent extends QxStringData<QxChangeHtmlHandler>
{
    public static final GwtEvent.Type<QxChangeHtmlHandler> TYPE = new GwtEvent.Type<QxChangeHtmlHandler>();

    public QxChangeHtmlEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeHtmlHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeHtmlHandler> getAssociatedType()
    {
        return TYPE;
    }
}
