/*
 * Backs an SWT ProgressBar with a QxProgressBar and maps the value and the maximum onto it; native
 * value changes become SWT Selection events. getMinimum and getState always return 0, and
 * setMinimum and setState leave the widget unchanged.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.adpater.IProgressBarAdapter;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeHandler;
import org.jalsanix.qx.wrapper.ui.indicator.QxProgressBar;

public class ProgressBarAdapter extends ControlAdapter implements IProgressBarAdapter {

	boolean hor;
	QxProgressBar input;

	public void createHandle() {
		hor = (getSwtWidget().getStyle() & SWT.HORIZONTAL) != 0;
		input = new QxProgressBar();
		this.nativeObject = input;
	}

	public void hookEvents() {
		super.hookEvents();
		// The listener is added after super.hookEvents, so input must already have been created by
		// createHandle.
		handlers.add(input.addChangeHandler(new QxChangeHandler() {
			public void handleEvent(final QxChangeEvent event) {
				 
					getSwtWidget().sendEvent(SWT.Selection);
				 
			}
		}));
	}

	public void setSelection(final int selection) {
		input.setValue(selection);
	}

	public int getSelection() {
		// The native value is cast to int, which drops any fractional part, so 42.9 reads as 42.
		return (int) input.getValue();
	}

	public int getMaximum() {
		return (int) input.getMaximum();
	}

	public int getMinimum() {
		return 0;
	}

	public void setMaximum(final int value) {
		input.setMaximum(value);
	}

	public void setMinimum(final int value) {

	}

	public int getState() {
		return 0;
	}

	public void setState(final int state) {

	}
}
