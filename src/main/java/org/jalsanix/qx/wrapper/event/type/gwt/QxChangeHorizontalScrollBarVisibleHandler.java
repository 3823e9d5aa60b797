/*
 * Handler for QxChangeHorizontalScrollBarVisibleEvent; adds nothing to QxEventHandler.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeHorizontalScrollBarVisibleHandler
        extends QxEventHandler<QxChangeHorizontalScrollBarVisibleEvent>
{
}
