/*
 * Callback interface whose handleEvent receives each dispatched QxDragleaveEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDragleaveHandler extends QxEventHandler<QxDragleaveEvent> {
}
