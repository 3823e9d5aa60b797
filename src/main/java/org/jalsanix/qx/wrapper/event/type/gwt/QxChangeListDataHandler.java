/*
 * Handler for QxChangeListDataEvent, with no members beyond QxEventHandler's.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeListDataHandler extends QxEventHandler<QxChangeListDataEvent>
{
}
