/*
 * Callback interface whose handleEvent receives QxLoadedEvent with payload type M.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxLoadedHandler<M> extends QxEventHandler<QxLoadedEvent<M>> {
}
