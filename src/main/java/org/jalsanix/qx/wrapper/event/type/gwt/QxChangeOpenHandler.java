/*
 * Callback type that QxChangeOpenEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeOpenHandler extends QxEventHandler<QxChangeOpenEvent> {
}
