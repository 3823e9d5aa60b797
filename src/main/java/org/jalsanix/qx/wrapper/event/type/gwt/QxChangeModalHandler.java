/*
 * Callback type that QxChangeModalEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeModalHandler extends QxEventHandler<QxChangeModalEvent> {
}
