package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Slider;
import org.eclipse.swt.widgets.adpater.ISliderAdapter;
import org.jalsanix.qx.wrapper.event.type.gwt.QxScrollEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxScrollHandler;
import org.jalsanix.qx.wrapper.ui.core.scroll.IQxScrollBar;
import org.jalsanix.qx.wrapper.ui.core.scroll.QxScrollBar;

/**
 * Shows an SWT Slider as a native scroll bar; only the maximum and the selection reach it.
 */
public class SliderAdapter extends ControlAdapter implements ISliderAdapter {

	boolean hor;
	QxScrollBar input;

	@Override
	public void createHandle() {
		// Only the SWT.HORIZONTAL style bit gives a horizontal bar; any other style gives a
		// vertical one.
		hor = (getSwtWidget().getStyle() & SWT.HORIZONTAL) != 0;
		input = new QxScrollBar();
		input.setOrientation(hor ? IQxScrollBar.Orientation.HORIZONTAL : IQxScrollBar.Orientation.VERTICAL);
		nativeObject = input;
	}

	@Override
	public void hookEvents() {
		super.hookEvents();
		// A native scroll that changes the Slider's selection becomes one SWT.Selection event; the
		// moves made by Slider.setSelection change nothing and send none.
		handlers.add(input.addScrollHandler(new QxScrollHandler() {

			@Override
			public void handleEvent(QxScrollEvent event) {
				Slider slider = (Slider) getSwtWidget();
				int old = slider.getSelection();
				slider.setSelection(input.getPosition());
				if (slider.getSelection() != old) {
					getSwtWidget().sendEvent(SWT.Selection);
				}
			}
		}));
	}

	@Override
	public void setIncrement(int value) {
	}

	@Override
	public void setMaximum(int value) {
		int offset = 0;
		input.setMaximum(value + offset);
	}

	@Override
	public void setMinimum(int value) {
	}

	@Override
	public void setPageIncrement(int value) {
	}

	@Override
	public void setSelection(int value) {
		input.setPosition(value);
	}

	@Override
	public void setThumb(int value) {
	}

}
