/*
 * Callback type that QxChangeNativeContextMenuEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeNativeContextMenuHandler extends QxEventHandler<QxChangeNativeContextMenuEvent> {
}
