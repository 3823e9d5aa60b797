/*
 * Handler for QxChangeInvalidMessageEvent; adds nothing to QxEventHandler's contract.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeInvalidMessageHandler extends QxEventHandler<QxChangeInvalidMessageEvent>
{
}
