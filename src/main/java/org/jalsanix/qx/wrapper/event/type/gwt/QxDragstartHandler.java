/*
 * Callback interface whose handleEvent receives each dispatched QxDragstartEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDragstartHandler extends QxEventHandler<QxDragstartEvent> {
}
