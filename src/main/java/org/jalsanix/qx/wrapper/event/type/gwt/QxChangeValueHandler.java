package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxChangeValueEvent; dispatch calls its handleEvent with the event.
 */
public interface QxChangeValueHandler extends QxEventHandler<QxChangeValueEvent> {
}
