package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleHandler;

/**
 * qx.ui.form.INumberForm: a form item whose value is a number.
 */
public interface IQxNumberForm {

	/**
	 * The value is a double whatever the item shows, so integer items are read and set as doubles.
	 */
	void setValue(double value);

	double getValue();

	void resetValue();

	/**
	 * Handlers get the double form of the change event, unlike the text handler of IQxStringForm.
	 */
	HandlerRegistration addChangeValueHandler(QxChangeValueDoubleHandler handler);
}
