/*
 * Callback interface whose handleEvent receives each dispatched QxDragchangeEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDragchangeHandler extends QxEventHandler<QxDragchangeEvent> {
}
