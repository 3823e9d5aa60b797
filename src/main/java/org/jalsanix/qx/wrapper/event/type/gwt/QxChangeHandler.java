/*
 * Handler for QxChangeEvent; declares nothing beyond QxEventHandler.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeHandler extends QxEventHandler<QxChangeEvent>
{
}
