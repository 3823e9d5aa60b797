/*
 * Callback interface whose handleEvent receives each dispatched QxExecuteEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxExecuteHandler extends QxEventHandler<QxExecuteEvent> {
}
