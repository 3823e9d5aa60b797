/*
 * Handler contract bound to QxColumnVisibilityMenuCreateStartEvent, whose dispatch calls
 * handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxColumnVisibilityMenuCreateStartHandler extends QxEventHandler<QxColumnVisibilityMenuCreateStartEvent> {

}
