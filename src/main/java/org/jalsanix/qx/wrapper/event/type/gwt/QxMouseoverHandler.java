package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxMouseoverEvent; dispatch calls its handleEvent with the event.
 */
public interface QxMouseoverHandler extends QxEventHandler<QxMouseoverEvent> {
}
