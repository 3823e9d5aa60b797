/*
 * Callback interface whose handleEvent receives each dispatched QxLosecaptureEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxLosecaptureHandler extends QxEventHandler<QxLosecaptureEvent> {
}
