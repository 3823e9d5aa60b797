package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxActivateEvent; dispatch calls its handleEvent with the event.
 */
public interface QxActivateHandler extends QxEventHandler<QxActivateEvent> {
}
