/*
 * Callback interface whose handleEvent receives each dispatched QxDragoverEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDragoverHandler extends QxEventHandler<QxDragoverEvent> {
}
