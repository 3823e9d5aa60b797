package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxChangeValidEvent; dispatch calls its handleEvent with the event.
 */
public interface QxChangeValidHandler extends QxEventHandler<QxChangeValidEvent> {
}
