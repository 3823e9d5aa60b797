/*
 * Handler contract bound to QxColumnVisibilityMenuCreateEndEvent, whose dispatch calls
 * handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxColumnVisibilityMenuCreateEndHandler extends QxEventHandler<QxColumnVisibilityMenuCreateEndEvent> {

}
