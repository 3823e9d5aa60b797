/*
 * Handler for QxChangeFontEvent; declares nothing beyond QxEventHandler.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeFontHandler extends QxEventHandler<QxChangeFontEvent>
{
}
