/*
 * Common GWT handler contract; each handler interface narrows E to its own event class.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.event.shared.EventHandler;

import org.jalsanix.qx.wrapper.event.type.QxEvent;

public interface QxEventHandler<E extends QxEvent<?>> extends EventHandler {
	void handleEvent(E evt);
}
