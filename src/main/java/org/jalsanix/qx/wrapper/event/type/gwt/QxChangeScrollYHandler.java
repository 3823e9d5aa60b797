/*
 * Callback type that QxChangeScrollYEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeScrollYHandler extends QxEventHandler<QxChangeScrollYEvent> {
}
