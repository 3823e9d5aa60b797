/*
 * Callback type that QxCloseEvent.dispatch invokes through handleEvent, passing the event itself.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxCloseHandler extends QxEventHandler<QxCloseEvent> {

}
