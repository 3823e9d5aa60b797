/*
 * Handler for QxChangeHtmlEvent; declares nothing beyond QxEventHandler.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeHtmlHandler extends QxEventHandler<QxChangeHtmlEvent>
{
}
