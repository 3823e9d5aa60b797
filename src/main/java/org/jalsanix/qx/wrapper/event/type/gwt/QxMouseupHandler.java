package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxMouseupEvent; dispatch calls its handleEvent with the event.
 */
public interface QxMouseupHandler extends QxEventHandler<QxMouseupEvent> {
}
