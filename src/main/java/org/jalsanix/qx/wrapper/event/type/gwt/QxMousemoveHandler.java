package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxMousemoveEvent; dispatch calls its handleEvent with the event.
 */
public interface QxMousemoveHandler extends QxEventHandler<QxMousemoveEvent> {
}
