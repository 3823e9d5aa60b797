package org.jalsanix.qx.wrapper.event.type.gwt;

/**
 * Handler for QxAppearEvent; dispatch calls its handleEvent with the event.
 */
public interface QxAppearHandler extends QxEventHandler<QxAppearEvent> {
}
