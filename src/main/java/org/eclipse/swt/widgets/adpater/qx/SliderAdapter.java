package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Slider;
import org.eclipse.swt.widgets.adpater.ISliderAdapter;
import org.jalsanix.qx.wrapper.event.type.gwt.QxScrollEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxScrollHandler;
import org.jalsanix.qx.wrapper.ui.core.scroll.IQxScrollBar;
import org.jalsanix.qx.wrapper.ui.core.scroll.QxScrollBar;
import org.jalsanix.qx.wrapper.ui.core.scroll.QxScrollSlider;

/**
 * Shows an SWT Slider as a native scroll bar.
 */
public class SliderAdapter extends ControlAdapter implements ISliderAdapter {

	boolean hor;
	QxScrollBar input;
	/** The bar's slider, which holds the minimum, the page step and the knob's size. */
	QxScrollSlider track;
	/** True while setRange changes the native bar: the Slider fits its selection itself. */
	boolean fitting;

	@Override
	public void createHandle() {
		// Only the SWT.HORIZONTAL style bit gives a horizontal bar; any other style gives a
		// vertical one.
		hor = (getSwtWidget().getStyle() & SWT.HORIZONTAL) != 0;
		input = new QxScrollBar();
		input.setOrientation(hor ? IQxScrollBar.Orientation.HORIZONTAL : IQxScrollBar.Orientation.VERTICAL);
		track = new QxScrollSlider(input.getChildControl("slider").getNativeObject());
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
				if (fitting) {
					return;
				}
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
		input.setSingleStep(value);
	}

	@Override
	public void setMaximum(int value) {
		setRange();
	}

	@Override
	public void setMinimum(int value) {
		setRange();
	}

	@Override
	public void setPageIncrement(int value) {
		track.setPageStep(value);
	}

	@Override
	public void setSelection(int value) {
		input.setPosition(value);
	}

	@Override
	public void setThumb(int value) {
		setRange();
	}

	/**
	 * The native bar runs from the minimum to the maximum less the thumb, and its knob takes the
	 * share of the track that the thumb takes of the range.
	 */
	private void setRange() {
		Slider slider = (Slider) getSwtWidget();
		fitting = true;
		input.setMaximum(slider.getMaximum() - slider.getThumb());
		track.setMinimum(slider.getMinimum());
		track.setKnobFactor((double) slider.getThumb() / (slider.getMaximum() - slider.getMinimum()));
		fitting = false;
	}
}
