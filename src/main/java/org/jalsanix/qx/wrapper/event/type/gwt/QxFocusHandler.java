package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Callback interface whose handleEvent receives each dispatched QxFocusEvent.
 */
public interface QxFocusHandler extends QxEventHandler<QxFocusEvent> {
}
