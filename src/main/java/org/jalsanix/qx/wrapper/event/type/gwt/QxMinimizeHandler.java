/*
 * Callback interface whose handleEvent receives each dispatched QxMinimizeEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxMinimizeHandler extends QxEventHandler<QxMinimizeEvent> {
}
