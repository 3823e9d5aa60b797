/*
 * Callback type that QxColumnWidthChangedEvent.dispatch calls through handleEvent with the event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxColumnWidthChangedHandler extends QxEventHandler<QxColumnWidthChangedEvent> {

}
