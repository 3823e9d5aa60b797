/*
 * Callback type that QxColumnChangeBehaviorEvent.dispatch calls through handleEvent with the
 * event.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxColumnChangeBehaviorHandler extends QxEventHandler<QxColumnChangeBehaviorEvent> {

}
