package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxChangeTreeSelectionEvent; dispatch calls its handleEvent with the event.
 */
public interface QxChangeTreeSelectionHandler extends QxEventHandler<QxChangeTreeSelectionEvent> {
}
