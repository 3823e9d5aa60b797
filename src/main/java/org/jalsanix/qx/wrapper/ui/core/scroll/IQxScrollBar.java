package org.jalsanix.qx.wrapper.ui.core.scroll;

import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.event.type.gwt.QxScrollHandler;

/**
 * qx.ui.core.scroll.IScrollBar: a scroll bar whose position runs from 0 to its maximum.
 */
public interface IQxScrollBar extends IQxObject {

	/**
	 * Values of the orientation property; each constant is sent as its lower-case name.
	 */
	public enum Orientation {
		HORIZONTAL, VERTICAL
	}

	/**
	 * The largest position, the size of the content minus the size of the view.
	 */
	void setMaximum(int maximum);

	/**
	 * Positions run from 0 to the maximum set with setMaximum.
	 */
	void setPosition(int position);

	/**
	 * The implementations here round the native position to a whole number, so 12.5 reads as 13.
	 */
	Integer getPosition();

	/**
	 * The step of qooxdoo's own scrolls by steps, and of its arrow buttons where it draws them.
	 */
	void setSingleStep(int singleStep);

	/**
	 * The handler is called each time the position changes, by the user or by setPosition.
	 */
	HandlerRegistration addScrollHandler(QxScrollHandler handler);
}
