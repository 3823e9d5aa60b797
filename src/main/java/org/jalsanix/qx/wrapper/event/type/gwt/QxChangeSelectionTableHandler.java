/*
 * Callback type that QxChangeSelectionTableEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeSelectionTableHandler extends QxEventHandler<QxChangeSelectionTableEvent> {
}
