/*
 * Callback type that QxChangeRequiredEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeRequiredHandler extends QxEventHandler<QxChangeRequiredEvent> {
}
