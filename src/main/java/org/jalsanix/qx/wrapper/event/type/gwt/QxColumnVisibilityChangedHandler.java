/*
 * Callback type that QxColumnVisibilityChangedEvent.dispatch calls through handleEvent with the
 * event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxColumnVisibilityChangedHandler extends QxEventHandler<QxColumnVisibilityChangedEvent> {

}
