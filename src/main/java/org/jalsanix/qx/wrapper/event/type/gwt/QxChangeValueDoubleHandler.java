package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxChangeValueDoubleEvent; dispatch calls its handleEvent with the event.
 */
public interface QxChangeValueDoubleHandler extends QxEventHandler<QxChangeValueDoubleEvent> {
}
