package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxResizeEvent; dispatch calls its handleEvent with the event.
 */
public interface QxResizeHandler extends QxEventHandler<QxResizeEvent> {
}
