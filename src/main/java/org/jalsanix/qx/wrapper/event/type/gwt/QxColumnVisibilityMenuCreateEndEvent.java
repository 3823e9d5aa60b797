package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.struct.QxColumnVisibilityMenuData;

/**
 * Carries QxColumnVisibilityMenuData, the same payload type as the start event, but registered
 * under its own TYPE.
 */
public class QxColumnVisibilityMenuCreateEndEvent
		extends QxDataEvent<QxColumnVisibilityMenuCreateEndHandler, QxColumnVisibilityMenuData> {

	public static final Type<QxColumnVisibilityMenuCreateEndHandler> TYPE = new Type<>();

	public QxColumnVisibilityMenuCreateEndEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxColumnVisibilityMenuCreateEndHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxColumnVisibilityMenuCreateEndHandler> getAssociatedType() {
		return TYPE;
	}

	/**
	 * Converts the native event's data via ClientUtils.Qx2Java into QxColumnVisibilityMenuData.
	 */
	@Override
	public native QxColumnVisibilityMenuData getData() /*-{
		return ClientUtils.Qx2Java(this.getHandle().getData());
	}-*/;

	/**
	 * Same conversion as getData, applied to the native event's old data.
	 */
	@Override
	public native QxColumnVisibilityMenuData getOldData() /*-{
		return ClientUtils.Qx2Java(this.getHandle().getOldData());
	}-*/;

}
