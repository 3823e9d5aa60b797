package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.EventHandler;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;

/**
 * Base for events whose new and old data are strings; a qooxdoo string object (such as a
 * localized string) comes back as its text. Subclasses supply dispatch and TYPE.
 */
public abstract class QxStringData<H extends EventHandler> extends QxDataEvent<H, String> {

	public QxStringData(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	/**
	 * The new value, or null when the native event has none.
	 */
	@Override
	public native String getData() /*-{
		var data = this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
		return data == null ? null : "" + data;
	}-*/;

	/**
	 * Same as getData: == null matches both null and undefined, and anything else becomes text
	 * through string concatenation.
	 */
	@Override
	public native String getOldData() /*-{
		var data = this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
		return data == null ? null : "" + data;
	}-*/;

}
