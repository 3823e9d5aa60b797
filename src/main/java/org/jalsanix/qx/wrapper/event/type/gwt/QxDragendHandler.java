/*
 * Callback interface whose handleEvent receives each dispatched QxDragendEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDragendHandler extends QxEventHandler<QxDragendEvent> {
}
