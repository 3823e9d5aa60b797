/*
 * Callback type that QxCompleteEvent.dispatch calls through handleEvent with the event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxCompleteHandler extends QxEventHandler<QxCompleteEvent> {

}
