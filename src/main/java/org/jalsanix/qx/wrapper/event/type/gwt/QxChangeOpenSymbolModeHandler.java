/*
 * Callback type that QxChangeOpenSymbolModeEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeOpenSymbolModeHandler extends QxEventHandler<QxChangeOpenSymbolModeEvent> {
}
