package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.EventHandler;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;

/**
 * Base for events whose new and old data are native qooxdoo objects; each is handed out as the
 * Java wrapper associated with it. Subclasses supply dispatch and TYPE.
 */
public abstract class QxObjectData<H extends EventHandler, T> extends QxDataEvent<H, T> {

	public QxObjectData(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	/**
	 * The wrapper of the new value, or null when the value is null or has no wrapper.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getData() {
		// The cast is unchecked, so a wrapper of another class only fails later, where the caller
		// uses it as T.
		return (T) QxHelper.getAssociatedObject(native_getData());
	}

	/**
	 * Reads the data from the wrapped native event on every call; nothing is cached on the Java
	 * side.
	 */
	private native JavaScriptObject native_getData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
	}-*/;

	/**
	 * The wrapper of the old value, or null when the value is null or has no wrapper.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getOldData() {
		// Same lookup as getData; a value without a Java wrapper comes back as null, not as the
		// raw native object.
		return (T) QxHelper.getAssociatedObject(native_getOldData());
	}

	private native JavaScriptObject native_getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
	}-*/;

}
