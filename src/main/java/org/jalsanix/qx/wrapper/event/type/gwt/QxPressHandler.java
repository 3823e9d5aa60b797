package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxPressEvent; dispatch calls its handleEvent with the event.
 */
public interface QxPressHandler extends QxEventHandler<QxPressEvent> {
}
