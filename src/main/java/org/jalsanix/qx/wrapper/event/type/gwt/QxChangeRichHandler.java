/*
 * Callback type that QxChangeRichEvent.dispatch invokes through handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeRichHandler extends QxEventHandler<QxChangeRichEvent> {
}
