/*
 * Callback type that QxDeactivateEvent.dispatch calls through handleEvent with the event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDeactivateHandler extends QxEventHandler<QxDeactivateEvent> {

}
