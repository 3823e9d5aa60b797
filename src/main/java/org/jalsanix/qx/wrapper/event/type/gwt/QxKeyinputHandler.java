/*
 * Callback interface whose handleEvent receives each dispatched QxKeyinputEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxKeyinputHandler extends QxEventHandler<QxKeyinputEvent> {
}
