/*
 * Callback type that QxChangeSelectionModelEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeSelectionModelHandler extends QxEventHandler<QxChangeSelectionModelEvent> {
}
