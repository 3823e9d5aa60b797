/*
 * Callback type for QxChangeModelEvent, typed by the model class M that the handler expects.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeModelHandler<M> extends QxEventHandler<QxChangeModelEvent<M>> {
}
