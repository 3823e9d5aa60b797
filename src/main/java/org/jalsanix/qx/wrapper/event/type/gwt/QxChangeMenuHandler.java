/*
 * Handler for QxChangeMenuEvent; declares nothing beyond QxEventHandler.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeMenuHandler extends QxEventHandler<QxChangeMenuEvent>
{
}
