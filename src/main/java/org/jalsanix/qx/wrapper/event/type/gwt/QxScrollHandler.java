package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxScrollEvent; dispatch calls its handleEvent with the event.
 */
public interface QxScrollHandler extends QxEventHandler<QxScrollEvent> {
}
