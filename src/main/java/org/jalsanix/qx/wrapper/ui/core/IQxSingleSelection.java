package org.jalsanix.qx.wrapper.ui.core;

import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionHandler;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * qx.ui.core.ISingleSelection: a widget of which at most one item is selected.
 *
 * @param <T> the type of the items
 */
public interface IQxSingleSelection<T extends IQxObject> {

	/**
	 * The selected item in an array of zero or one elements.
	 */
	QxArray<T> getSelection();

	/**
	 * Selects the first of the given items; qooxdoo rejects more than one.
	 */
	@SuppressWarnings("unchecked")
	void setSelection(T... items);

	void resetSelection();

	/**
	 * An item that is not among the selectables can still be passed; the result concerns only the
	 * current selection.
	 */
	boolean isSelected(T item);

	/**
	 * True exactly when getSelection returns an empty array.
	 */
	boolean isSelectionEmpty();

	/**
	 * The items that can be selected (enabled and visible).
	 */
	QxArray<T> getSelectables();

	/**
	 * The handler is typed by T, so selection events hand back items of the same type as
	 * getSelection.
	 */
	HandlerRegistration addChangeSelectionHandler(QxChangeSelectionHandler<T> handler);
}
