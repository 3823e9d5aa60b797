/*
 * Callback interface whose handleEvent receives each dispatched QxFinishEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxFinishHandler extends QxEventHandler<QxFinishEvent> {
}
