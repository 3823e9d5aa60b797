/*
 * Callback type that QxChangeModelSelectionEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeModelSelectionHandler extends QxEventHandler<QxChangeModelSelectionEvent> {
}
