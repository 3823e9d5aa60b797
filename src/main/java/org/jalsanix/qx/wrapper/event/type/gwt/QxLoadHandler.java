/*
 * Callback interface whose handleEvent receives each dispatched QxLoadEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxLoadHandler extends QxEventHandler<QxLoadEvent> {
}
