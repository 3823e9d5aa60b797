package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.EventHandler;

import java.util.Date;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;

/**
 * Base for events whose new and old data convert to java.util.Date; subclasses supply dispatch and
 * TYPE.
 */
public abstract class QxDateData<H extends EventHandler> extends QxDataEvent<H, Date> {

	public QxDateData(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	/**
	 * Converts the native data with ClientUtils.Qx2Java, which must yield a Date.
	 */
	@Override
	public native Date getData() /*-{
		return ClientUtils.Qx2Java(this.getHandle().getData());
	}-*/;

	/**
	 * Same conversion as getData, applied to the native event's old data.
	 */
	@Override
	public native Date getOldData() /*-{
		return ClientUtils.Qx2Java(this.getHandle().getOldData());
	}-*/;

}
