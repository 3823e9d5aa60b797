/*
 * Callback type that QxColumnVisibilityChangedPreEvent.dispatch calls through handleEvent with the
 * event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxColumnVisibilityChangedPreHandler extends QxEventHandler<QxColumnVisibilityChangedPreEvent> {

}
