/*
 * Callback type that QxDataAvailableEvent.dispatch calls through handleEvent with the event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDataAvailableHandler extends QxEventHandler<QxDataAvailableEvent> {
	
}
