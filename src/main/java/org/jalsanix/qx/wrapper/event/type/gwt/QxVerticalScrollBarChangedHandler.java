package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxVerticalScrollBarChangedEvent; dispatch calls its handleEvent with the event.
 */
public interface QxVerticalScrollBarChangedHandler extends QxEventHandler<QxVerticalScrollBarChangedEvent> {
}
