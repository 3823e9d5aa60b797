/*
 * Callback interface whose handleEvent receives each dispatched QxKeydownEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxKeydownHandler extends QxEventHandler<QxKeydownEvent> {
}
