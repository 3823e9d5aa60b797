/*
 * Handler for QxChangeLabelEvent; declares nothing beyond QxEventHandler.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeLabelHandler extends QxEventHandler<QxChangeLabelEvent>
{
}
