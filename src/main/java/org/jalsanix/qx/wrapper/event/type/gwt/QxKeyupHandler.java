/*
 * Callback interface whose handleEvent receives each dispatched QxKeyupEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxKeyupHandler extends QxEventHandler<QxKeyupEvent> {
}
