package org.jalsanix.qx.wrapper.event.type;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.EventHandler;

/**
 * Wraps a qx.event.type.Drag event (dragstart, drag, dragover, drop and the like).
 */
public abstract class QxDragEvent<H extends EventHandler> extends QxEvent<H> {

	/**
	 * Adds nothing to QxEvent; concrete subclasses supply TYPE and dispatch.
	 */
	public QxDragEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

}
