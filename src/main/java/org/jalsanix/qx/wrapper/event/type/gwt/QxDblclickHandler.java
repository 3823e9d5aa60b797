/*
 * Callback type that QxDblclickEvent.dispatch calls through handleEvent with the event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDblclickHandler extends QxEventHandler<QxDblclickEvent> {

}
