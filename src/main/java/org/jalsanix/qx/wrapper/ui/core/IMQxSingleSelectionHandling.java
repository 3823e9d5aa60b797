package org.jalsanix.qx.wrapper.ui.core;

import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * A widget whose native class includes qx.ui.core.MSingleSelectionHandling; implementations
 * delegate to MQxSingleSelectionHandling.
 *
 * @param <T> the type of the items
 */
public interface IMQxSingleSelectionHandling<T extends IQxObject> extends IQxObject {

	QxArray<T> getSelection();

	/**
	 * Suppressing the generic varargs warning at the declaration does not suppress it at call
	 * sites.
	 */
	@SuppressWarnings("unchecked")
	void setSelection(T... items);

	void resetSelection();

	boolean isSelected(T item);

	boolean isSelectionEmpty();

	QxArray<T> getSelectables();
}
