/*
 * Narrows the generic QxEventHandler to QxClickEvent, so click listeners get a typed handleEvent.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

public interface QxClickHandler extends QxEventHandler<QxClickEvent> {

}
