/*
 * Callback type that QxColumnOrderChangedEvent.dispatch calls through handleEvent with the event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxColumnOrderChangedHandler extends QxEventHandler<QxColumnOrderChangedEvent> {

}
