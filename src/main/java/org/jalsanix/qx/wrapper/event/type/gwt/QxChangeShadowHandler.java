/*
 * Callback type that QxChangeShadowEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeShadowHandler extends QxEventHandler<QxChangeShadowEvent> {
}
