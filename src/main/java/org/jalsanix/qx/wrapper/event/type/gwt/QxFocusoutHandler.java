/*
 * Callback interface whose handleEvent receives each dispatched QxFocusoutEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxFocusoutHandler extends QxEventHandler<QxFocusoutEvent> {
}
