/*
 * Callback type that QxDragEvent.dispatch calls through handleEvent with the event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDragHandler extends QxEventHandler<QxDragEvent> {

}
