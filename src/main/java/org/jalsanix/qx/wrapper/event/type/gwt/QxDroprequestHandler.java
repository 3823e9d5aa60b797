/*
 * Callback interface whose handleEvent receives each dispatched QxDroprequestEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDroprequestHandler extends QxEventHandler<QxDroprequestEvent> {
}
