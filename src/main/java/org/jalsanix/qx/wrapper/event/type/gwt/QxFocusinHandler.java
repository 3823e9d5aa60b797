/*
 * Callback interface whose handleEvent receives each dispatched QxFocusinEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxFocusinHandler extends QxEventHandler<QxFocusinEvent> {
}
