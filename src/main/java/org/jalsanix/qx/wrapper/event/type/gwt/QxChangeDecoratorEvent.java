/*
 * Wraps a native event object as a QxObjectData typed to IQxDecorator. dispatch passes the event
 * to a QxChangeDecoratorHandler's handleEvent, and getAssociatedType returns the static TYPE all
 * instances share.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.ui.decoration.IQxDecorator;

public class QxChangeDecoratorEvent extends QxObjectData<QxChangeDecoratorHandler, IQxDecorator>
{
    public static final GwtEvent.Type<QxChangeDecoratorHandler> TYPE = new GwtEvent.Type<QxChangeDecoratorHandler>();

    public QxChangeDecoratorEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeDecoratorHandler handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeDecoratorHandler> getAssociatedType()
    {
        return TYPE;
    }
}
