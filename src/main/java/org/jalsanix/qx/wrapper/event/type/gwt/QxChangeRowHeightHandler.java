/*
 * Callback type that QxChangeRowHeightEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeRowHeightHandler extends QxEventHandler<QxChangeRowHeightEvent> {
}
