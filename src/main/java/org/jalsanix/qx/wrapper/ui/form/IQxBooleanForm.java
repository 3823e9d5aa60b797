package org.jalsanix.qx.wrapper.ui.form;

/**
 * qx.ui.form.IBooleanForm: a form item whose value is checked or not.
 */
public interface IQxBooleanForm {

	/**
	 * The value is a primitive boolean, so no third, undetermined state is set or read here.
	 */
	void setValue(boolean value);

	boolean getValue();
}
