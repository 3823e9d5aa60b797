/*
 * Handler for QxChangeGreenEvent; adds nothing to QxEventHandler's contract.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeGreenHandler extends QxEventHandler<QxChangeGreenEvent>
{
}
