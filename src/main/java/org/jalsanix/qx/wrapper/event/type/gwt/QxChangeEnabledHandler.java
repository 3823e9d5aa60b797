/*
 * Handler for QxChangeEnabledEvent; adds no members to QxEventHandler.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeEnabledHandler extends QxEventHandler<QxChangeEnabledEvent>
{
}
