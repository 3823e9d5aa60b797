package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxTreeCloseEvent; dispatch calls its handleEvent with the event.
 */
public interface QxTreeCloseHandler extends QxEventHandler<QxTreeCloseEvent> {
}
