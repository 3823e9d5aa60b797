/*
 * Callback interface whose handleEvent receives each dispatched QxInputEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxInputHandler extends QxEventHandler<QxInputEvent> {
}
