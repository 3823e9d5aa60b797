/*
 * Callback type that QxChangeSelectableEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeSelectableHandler extends QxEventHandler<QxChangeSelectableEvent> {
}
