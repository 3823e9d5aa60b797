package com.google.gwt.user.client.ui;

import com.google.gwt.dom.client.Document;
import com.google.gwt.event.dom.client.DomEvent;

/**
 * A CustomScrollPanel with a manual mode. In manual mode moving a scroll bar does not move the
 * content: the panel keeps the new position, shows it on the scroll bar and fires a ScrollEvent to
 * the handlers added with addScrollHandler, and the owner shows the part of its content that the
 * position asks for (as an SWT canvas does with its scroll bars).
 */
public class ManualModeScrollPanel extends CustomScrollPanel {

	private boolean manual;

	private int horizontalPosition;

	private int verticalPosition;

	public ManualModeScrollPanel() {
		super();
	}

	public ManualModeScrollPanel(Resources resources) {
		super(resources);
	}

	public ManualModeScrollPanel(Widget child) {
		super(child);
	}

	public boolean isManual() {
		return manual;
	}

	/**
	 * Turning manual mode on starts both positions at 0.
	 */
	public void setManual(boolean manual) {
		this.manual = manual;
		// Both positions reset on every call, also when turning manual mode off, so an old
		// position never carries into a later manual mode.
		horizontalPosition = 0;
		verticalPosition = 0;
	}

	@Override
	public int getHorizontalScrollPosition() {
		return manual ? horizontalPosition : super.getHorizontalScrollPosition();
	}

	@Override
	public void setHorizontalScrollPosition(int position) {
		if (!manual) {
			super.setHorizontalScrollPosition(position);
			return;
		}
		// Returning here, before the bar is touched or an event fired, ends the round trip when
		// the bar's own handler calls back with the position just set.
		if (position == horizontalPosition) {
			return;
		}
		// Stored before the bar is moved, so a callback from the bar already finds the new
		// position at the check above.
		horizontalPosition = position;
		HorizontalScrollbar bar = getHorizontalScrollbar();
		// The bar may be null; it is moved only when it differs, so it is not set a second time.
		if (bar != null && bar.getHorizontalScrollPosition() != position) {
			bar.setHorizontalScrollPosition(position);
		}
		fireScroll();
	}

	@Override
	public int getVerticalScrollPosition() {
		return manual ? verticalPosition : super.getVerticalScrollPosition();
	}

	@Override
	public void setVerticalScrollPosition(int position) {
		if (!manual) {
			super.setVerticalScrollPosition(position);
			return;
		}
		if (position == verticalPosition) {
			return;
		}
		verticalPosition = position;
		VerticalScrollbar bar = getVerticalScrollbar();
		if (bar != null && bar.getVerticalScrollPosition() != position) {
			bar.setVerticalScrollPosition(position);
		}
		fireScroll();
	}

	private void fireScroll() {
		// The native scroll event fired on the panel reaches the handlers added with
		// addScrollHandler.
		DomEvent.fireNativeEvent(Document.get().createScrollEvent(), this);
	}
}
