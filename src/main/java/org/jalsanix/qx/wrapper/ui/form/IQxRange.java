package org.jalsanix.qx.wrapper.ui.form;

/**
 * qx.ui.form.IRange: the bounds of a number value and the steps it moves by.
 */
public interface IQxRange {

	/**
	 * The bounds of the value. singleStep and pageStep are how far one step and one page move it.
	 */
	void setMinimum(double minimum);

	double getMinimum();

	void setMaximum(double maximum);

	double getMaximum();

	void setSingleStep(double singleStep);

	double getSingleStep();

	void setPageStep(double pageStep);

	double getPageStep();
}
