package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelHandler;

/**
 * qx.ui.form.IModel: an item that carries a model, the value a model selection reports for it.
 */
public interface IQxModel extends IQxObject {

	/**
	 * Any object can be a model. Model selections match items by it, so two items with equal
	 * models are selected together.
	 */
	void setModel(Object model);

	Object getModel();

	void resetModel();

	<M> HandlerRegistration addChangeModelHandler(QxChangeModelHandler<M> handler);
}
