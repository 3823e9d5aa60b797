/*
 * Callback type for QxChangeSelectionEvent, typed by the selected item class T.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import org.jalsanix.qx.wrapper.core.IQxObject;

public interface QxChangeSelectionHandler<T extends IQxObject> extends QxEventHandler<QxChangeSelectionEvent<T>> {
}
