package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxCellClickEvent; dispatch calls its handleEvent with the event.
 */
public interface QxCellClickHandler extends QxEventHandler<QxCellClickEvent> {
}
