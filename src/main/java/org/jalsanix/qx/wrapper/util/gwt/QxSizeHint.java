package org.jalsanix.qx.wrapper.util.gwt;

/**
 * A qooxdoo size hint map {width, height, minWidth, maxWidth, minHeight, maxHeight}, as
 * LayoutItem.getSizeHint() returns it; width and height are the preferred size.
 */
public class QxSizeHint extends QxSize {

	/**
	 * Only width and height have getters, inherited from QxSize.
	 */
	protected QxSizeHint() {
	}
}
