package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxTableWidthChangedEvent; dispatch calls its handleEvent with the event.
 */
public interface QxTableWidthChangedHandler extends QxEventHandler<QxTableWidthChangedEvent> {
}
