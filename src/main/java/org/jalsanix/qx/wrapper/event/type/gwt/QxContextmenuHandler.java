/*
 * Callback type that QxContextmenuEvent.dispatch calls through handleEvent with the event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxContextmenuHandler extends QxEventHandler<QxContextmenuEvent> {

}
