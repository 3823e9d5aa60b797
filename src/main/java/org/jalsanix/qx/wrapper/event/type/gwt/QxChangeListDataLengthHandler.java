/*
 * Handler for QxChangeListDataLengthEvent; adds nothing to QxEventHandler.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeListDataLengthHandler extends QxEventHandler<QxChangeListDataLengthEvent>
{
}
