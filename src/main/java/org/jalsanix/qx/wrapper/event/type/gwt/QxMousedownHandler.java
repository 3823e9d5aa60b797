package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxMousedownEvent; dispatch calls its handleEvent with the event.
 */
public interface QxMousedownHandler extends QxEventHandler<QxMousedownEvent> {
}
