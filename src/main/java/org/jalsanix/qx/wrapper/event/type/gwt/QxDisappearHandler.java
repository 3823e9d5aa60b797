/*
 * Callback type that QxDisappearEvent.dispatch calls through handleEvent with the event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDisappearHandler extends QxEventHandler<QxDisappearEvent> {

}
