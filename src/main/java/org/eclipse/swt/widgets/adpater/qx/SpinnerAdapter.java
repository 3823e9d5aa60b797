package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.adpater.ISpinnerAdapter;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleHandler;
import org.jalsanix.qx.wrapper.ui.form.QxFormSpinner;

public class SpinnerAdapter extends CompositeAdapter implements ISpinnerAdapter {

	boolean multi;
	int style;
	QxFormSpinner input;

	/**
	 * The inner spinner is sized to the full control size. Before createHandle runs, input is null
	 * and only the composite is sized.
	 */
	@Override
	public void setSize(int width, int height) {
		if (input != null) {
			input.setWidth(width);
			input.setHeight(height);
		}
		super.setSize(width, height);
	}

	@Override
	public void createHandle() {
		// The spinner is added as a child of the composite created here.
		super.createHandle_NoScrollBar();
		style = getSwtWidget().getStyle();
		input = new QxFormSpinner();
		composite.add(input);
	}

	@Override
	public void hookEvents() {
		super.hookEvents();

		// Each native value change is reported as one SWT.Selection event.
		input.addChangeValueHandler(new QxChangeValueDoubleHandler() {

			@Override
			public void handleEvent(QxChangeValueDoubleEvent event) {
				getSwtWidget().sendEvent(SWT.Selection);
			}
		});
	}

	/**
	 * The native spinner holds doubles, and each getter truncates with an int cast, so 2.9 reads
	 * back as 2.
	 */
	@Override
	public int getIncrement() {
		return (int) input.getSingleStep();
	}

	@Override
	public int getMaximum() {
		return (int) input.getMaximum();
	}

	@Override
	public int getMinimum() {
		return (int) input.getMinimum();
	}

	@Override
	public int getPageIncrement() {
		return (int) input.getPageStep();
	}

	@Override
	public int getSelection() {
		return (int) input.getValue();
	}

	@Override
	public void setIncrement(int value) {
		input.setSingleStep(value);
	}

	@Override
	public void setMaximum(int value) {
		input.setMaximum(value);
	}

	@Override
	public void setMinimum(int value) {
		input.setMinimum(value);
	}

	@Override
	public void setPageIncrement(int value) {
		input.setPageStep(value);
	}

	@Override
	public void setSelection(int value) {
		input.setValue(value);
	}

	@Override
	public void setDigits(int value) {

	}

	@Override
	public int getDigits() {

		return 0;
	}
}
