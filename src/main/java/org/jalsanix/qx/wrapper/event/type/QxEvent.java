package org.jalsanix.qx.wrapper.event.type;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

/**
 * Wraps a native qooxdoo event (a qx.event.type.Event) as a GWT event. Subclasses give TYPE,
 * dispatch and getAssociatedType; JSNI bodies reach the native event through getNativeEvent.
 */
public abstract class QxEvent<H extends EventHandler> extends GwtEvent<H> {

	/**
	 * Fixed for the event's life; every JSNI accessor in the subclasses reads the native event
	 * through getNativeEvent.
	 */
	private final JavaScriptObject nativeEvent;

	public QxEvent(JavaScriptObject nativeEvent) {
		this.nativeEvent = nativeEvent;
	}

	/**
	 * The native qooxdoo event this event wraps.
	 */
	public JavaScriptObject getNativeEvent() {
		return nativeEvent;
	}

}
