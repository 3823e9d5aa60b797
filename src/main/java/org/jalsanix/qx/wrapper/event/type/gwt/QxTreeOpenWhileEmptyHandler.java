package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxTreeOpenWhileEmptyEvent; dispatch calls its handleEvent with the event.
 */
public interface QxTreeOpenWhileEmptyHandler extends QxEventHandler<QxTreeOpenWhileEmptyEvent> {
}
