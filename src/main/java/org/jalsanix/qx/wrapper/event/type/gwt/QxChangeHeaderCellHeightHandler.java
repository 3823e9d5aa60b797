/*
 * Handler for QxChangeHeaderCellHeightEvent, with no members beyond QxEventHandler's.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeHeaderCellHeightHandler extends QxEventHandler<QxChangeHeaderCellHeightEvent>
{
}
