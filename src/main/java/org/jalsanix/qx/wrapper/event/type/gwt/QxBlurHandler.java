package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxBlurEvent; dispatch calls its handleEvent with the event.
 */
public interface QxBlurHandler extends QxEventHandler<QxBlurEvent> {
}
