/*
 * Callback type that QxChangeRedEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeRedHandler extends QxEventHandler<QxChangeRedEvent> {
}
