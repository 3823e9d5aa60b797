/*
 * Handler for QxChangeContextMenuEvent, with no members beyond QxEventHandler's.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeContextMenuHandler extends QxEventHandler<QxChangeContextMenuEvent>
{
}
