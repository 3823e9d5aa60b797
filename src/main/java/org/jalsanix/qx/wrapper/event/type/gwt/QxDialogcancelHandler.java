/*
 * Callback type that QxDialogcancelEvent.dispatch calls through handleEvent with the event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDialogcancelHandler extends QxEventHandler<QxDialogcancelEvent> {

}
