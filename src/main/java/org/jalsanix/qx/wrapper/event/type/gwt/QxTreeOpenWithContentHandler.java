package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxTreeOpenWithContentEvent; dispatch calls its handleEvent with the event.
 */
public interface QxTreeOpenWithContentHandler extends QxEventHandler<QxTreeOpenWithContentEvent> {
}
