package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxCellContextmenuEvent; dispatch calls its handleEvent with the event.
 */
public interface QxCellContextmenuHandler extends QxEventHandler<QxCellContextmenuEvent> {
}
