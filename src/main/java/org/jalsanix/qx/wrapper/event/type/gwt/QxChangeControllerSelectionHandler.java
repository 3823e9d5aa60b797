/*
 * Handler for QxChangeControllerSelectionEvent, generic in the element type T.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeControllerSelectionHandler<T> extends QxEventHandler<QxChangeControllerSelectionEvent<T>>
{
}
