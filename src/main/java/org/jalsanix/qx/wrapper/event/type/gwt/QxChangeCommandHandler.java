/*
 * Handler for QxChangeCommandEvent; adds nothing to QxEventHandler's contract.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeCommandHandler extends QxEventHandler<QxChangeCommandEvent>
{
}
