package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxReleaseEvent; dispatch calls its handleEvent with the event.
 */
public interface QxReleaseHandler extends QxEventHandler<QxReleaseEvent> {
}
