/*
 * Handler for QxChangeGapEvent, with no members beyond QxEventHandler's.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeGapHandler extends QxEventHandler<QxChangeGapEvent>
{
}
