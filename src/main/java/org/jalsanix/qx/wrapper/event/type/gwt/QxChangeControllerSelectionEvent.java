/*
 * Exposes a native event as a QxDataEvent whose data and old data are QxDataArray<T>. A single raw
 * TYPE serves all element types, and _getType returns it typed for a caller's handler. getData and
 * getOldData follow the same path: read the value from the native event through JSNI, reuse
 * whatever QxHelper associates with it, and only otherwise wrap it in a new QxDataArray.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.data.QxDataArray;
import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;

public class QxChangeControllerSelectionEvent<T>
        extends QxDataEvent<QxChangeControllerSelectionHandler<T>, QxDataArray<T>>
{

    /**
     * Raw because a static field cannot use the class's type parameter T; getAssociatedType and
     * _getType hand it out through unchecked conversions.
     */
    public static final GwtEvent.Type TYPE = new GwtEvent.Type();

    @SuppressWarnings("unchecked")
    public static <T> GwtEvent.Type<QxChangeControllerSelectionHandler<T>> _getType()
    {
        /*
         * TYPE is a raw type shared by all element types; this returns it
         * typed for the requested handler parameter.
         */
        return TYPE;
    }

    public QxChangeControllerSelectionEvent(JavaScriptObject o)
    {
        super(o);
    }

    @Override
    protected void dispatch(QxChangeControllerSelectionHandler<T> handler)
    {
        handler.handleEvent(this);
    }

    @Override
    public GwtEvent.Type<QxChangeControllerSelectionHandler<T>> getAssociatedType()
    {
        return TYPE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public QxDataArray<T> getData()
    {
        JavaScriptObject o = native_getData();
        QxDataArray<T> rv = (QxDataArray<T>) QxHelper.getAssociatedObject(o);
        // A wrapper is built only when nothing is associated and the native value exists; with no
        // association a null native value returns null, and repeated calls build separate
        // wrappers.
        if (rv == null && o != null)
        {
            rv = new QxDataArray<T>(o);
        }
        return rv;
    }

    private native JavaScriptObject native_getData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
    }-*/;

    @Override
    @SuppressWarnings("unchecked")
    public QxDataArray<T> getOldData()
    {
        JavaScriptObject o = native_getOldData();
        QxDataArray<T> rv = (QxDataArray<T>) QxHelper.getAssociatedObject(o);
        if (rv == null && o != null)
        {
            rv = new QxDataArray<T>(o);
        }
        return rv;
    }

    private native JavaScriptObject native_getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
    }-*/;
}
