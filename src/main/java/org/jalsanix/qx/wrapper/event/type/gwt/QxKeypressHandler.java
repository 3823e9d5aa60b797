/*
 * Callback interface whose handleEvent receives each dispatched QxKeypressEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxKeypressHandler extends QxEventHandler<QxKeypressEvent> {
}
