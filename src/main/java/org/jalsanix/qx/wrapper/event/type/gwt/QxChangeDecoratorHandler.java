/*
 * Handler for QxChangeDecoratorEvent, with nothing beyond QxEventHandler's contract.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxChangeDecoratorHandler extends QxEventHandler<QxChangeDecoratorEvent>
{
}
