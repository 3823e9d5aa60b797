package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxChangeTableModelEvent; dispatch calls its handleEvent with the event.
 */
public interface QxChangeTableModelHandler extends QxEventHandler<QxChangeTableModelEvent> {
}
