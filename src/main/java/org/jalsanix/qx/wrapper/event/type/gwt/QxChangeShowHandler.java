/*
 * Callback type that QxChangeShowEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeShowHandler extends QxEventHandler<QxChangeShowEvent> {
}
