package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxCellDblclickEvent; dispatch calls its handleEvent with the event.
 */
public interface QxCellDblclickHandler extends QxEventHandler<QxCellDblclickEvent> {
}
