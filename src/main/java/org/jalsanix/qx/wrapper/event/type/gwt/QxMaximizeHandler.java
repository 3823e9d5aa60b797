/*
 * Callback interface whose handleEvent receives each dispatched QxMaximizeEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxMaximizeHandler extends QxEventHandler<QxMaximizeEvent> {
}
