/*
 * Handler for QxChangeIconEvent, with no members beyond QxEventHandler's.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeIconHandler extends QxEventHandler<QxChangeIconEvent>
{
}
