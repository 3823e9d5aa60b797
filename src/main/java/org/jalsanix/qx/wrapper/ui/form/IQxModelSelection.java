package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelSelectionHandler;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * qx.ui.form.IModelSelection: a selection read and written as the models of the selected items.
 */
public interface IQxModelSelection extends IQxObject {

	/**
	 * The models of the selected items.
	 */
	QxArray<Object> getModelSelection();

	/**
	 * Selects the items whose models are the given values.
	 */
	void setModelSelection(Object... selection);

	/**
	 * getModelSelection returns models, not items, so items with equal models look the same in it.
	 */
	HandlerRegistration addChangeModelSelectionHandler(QxChangeModelSelectionHandler handler);
}
