/*
 * Shows an SWT Spinner as a native form spinner placed in a composite built without scroll bars.
 * The native spinner alone holds the bounds, the steps and the selection: setters scale SWT
 * integers down by 10 to the digits, and getters scale them back. Every native value change is
 * sent as one SWT.Selection, whatever caused it.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.adpater.ISpinnerAdapter;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleHandler;
import org.jalsanix.qx.wrapper.ui.form.QxFormSpinner;

public class SpinnerAdapter extends CompositeAdapter implements ISpinnerAdapter {

	boolean multi;
	int style;
	int digits;
	QxFormSpinner input;

	@Override
	public void setSize(int width, int height) {
		// Before createHandle there is no native spinner, so only the composite is sized.
		if (input != null) {
			input.setWidth(width);
			input.setHeight(height);
		}
		super.setSize(width, height);
	}

	@Override
	public void createHandle() {
		super.createHandle_NoScrollBar();
		style = getSwtWidget().getStyle();
		input = new QxFormSpinner();
		composite.add(input);
	}

	@Override
	public void hookEvents() {
		super.hookEvents();

		handlers.add(input.addChangeValueHandler(new QxChangeValueDoubleHandler() {

			@Override
			public void handleEvent(QxChangeValueDoubleEvent event) {
				getSwtWidget().sendEvent(SWT.Selection);
			}
		}));
	}

	/**
	 * The native spinner holds the selection, the bounds and the steps divided by 10 to the
	 * digits; each getter rounds back, so 2.5 with one digit reads back as 25.
	 */
	private int toInt(double value) {
		return (int) Math.round(value * Math.pow(10, digits));
	}

	/**
	 * With one digit, 25 becomes 2.5; with zero digits a value passes unchanged.
	 */
	private double toNative(int value) {
		return value / Math.pow(10, digits);
	}

	@Override
	public int getIncrement() {
		return toInt(input.getSingleStep());
	}

	@Override
	public int getMaximum() {
		return toInt(input.getMaximum());
	}

	@Override
	public int getMinimum() {
		return toInt(input.getMinimum());
	}

	@Override
	public int getPageIncrement() {
		return toInt(input.getPageStep());
	}

	@Override
	public int getSelection() {
		return toInt(input.getValue());
	}

	@Override
	public void setIncrement(int value) {
		input.setSingleStep(toNative(value));
	}

	@Override
	public void setMaximum(int value) {
		input.setMaximum(toNative(value));
	}

	@Override
	public void setMinimum(int value) {
		input.setMinimum(toNative(value));
	}

	@Override
	public void setPageIncrement(int value) {
		input.setPageStep(toNative(value));
	}

	@Override
	public void setSelection(int value) {
		input.setValue(toNative(value));
	}

	/**
	 * Scales the native values anew; the selection is set last, once both bounds hold it.
	 */
	@Override
	public void setDigits(int value) {
		// The values are read while the old digits still apply, so they keep their integer
		// meaning: a selection of 25 stays 25 after going from one digit to two, and is stored as
		// 0.25.
		int[] values = { getMaximum(), getMinimum(), getIncrement(), getPageIncrement(), getSelection() };
		digits = value;
		setMaximum(values[0]);
		setMinimum(values[1]);
		setIncrement(values[2]);
		setPageIncrement(values[3]);
		setSelection(values[4]);
		// The native spinner then shows this many decimal places.
		input.setFractionDigits(value);
	}

	@Override
	public int getDigits() {
		return digits;
	}
}
