/*
 * Callback type that QxDialogokEvent.dispatch calls through handleEvent with the event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDialogokHandler extends QxEventHandler<QxDialogokEvent> {

}
