/*
 * Handler for QxChangeDateEvent; adds no members to QxEventHandler.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeDateHandler extends QxEventHandler<QxChangeDateEvent>
{
}
