package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxMouseoutEvent; dispatch calls its handleEvent with the event.
 */
public interface QxMouseoutHandler extends QxEventHandler<QxMouseoutEvent> {
}
