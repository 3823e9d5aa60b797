/*
 * Callback interface whose handleEvent receives each dispatched QxDropEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxDropHandler extends QxEventHandler<QxDropEvent> {
}
