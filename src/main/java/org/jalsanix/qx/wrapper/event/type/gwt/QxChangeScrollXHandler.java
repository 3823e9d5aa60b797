/*
 * Callback type that QxChangeScrollXEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeScrollXHandler extends QxEventHandler<QxChangeScrollXEvent> {
}
