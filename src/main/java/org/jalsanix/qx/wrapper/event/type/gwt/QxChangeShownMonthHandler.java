/*
 * Callback type that QxChangeShownMonthEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeShownMonthHandler extends QxEventHandler<QxChangeShownMonthEvent> {
}
