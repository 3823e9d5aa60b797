/*
 * Handler for QxChangeDataRowRendererEvent; declares nothing beyond QxEventHandler.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeDataRowRendererHandler extends QxEventHandler<QxChangeDataRowRendererEvent>
{
}
