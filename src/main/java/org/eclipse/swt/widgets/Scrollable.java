package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.adpater.IScrollableAdapter;

/**
 * A control with a client area and, with the styles SWT.H_SCROLL and SWT.V_SCROLL, scroll bars
 * (made once the handle exists, as new ScrollBar(this, SWT.HORIZONTAL or SWT.VERTICAL)). The
 * client area is the control's size less the border and the visible scroll bars, as the
 * IScrollableAdapter measures them.
 */
public abstract class Scrollable extends Control {

	ScrollBar horizontalBar;

	ScrollBar verticalBar;

	public Scrollable(Composite parent, int style) {
		super(parent, style);
		// Reads the style argument as it was passed to the constructor.
		if ((style & SWT.H_SCROLL) != 0) {
			horizontalBar = new ScrollBar(this, SWT.HORIZONTAL);
		}
		if ((style & SWT.V_SCROLL) != 0) {
			verticalBar = new ScrollBar(this, SWT.VERTICAL);
		}
	}

	@Override
	public IScrollableAdapter getAdapter() {
		return (IScrollableAdapter) super.getAdapter();
	}

	/**
	 * null without the style SWT.H_SCROLL.
	 */
	public ScrollBar getHorizontalBar() {
		return horizontalBar;
	}

	/**
	 * null without the style SWT.V_SCROLL.
	 */
	public ScrollBar getVerticalBar() {
		return verticalBar;
	}

	/**
	 * (0, 0) and the size inside the border and the visible scroll bars.
	 */
	public Rectangle getClientArea() {
		int border = getBorderWidth();
		// With a width of 100, a border of 1 and a vertical bar 16 wide, the client width is 82.
		int w = width - 2 * border - getAdapter().getVScrollBarWidth();
		int h = height - 2 * border - getAdapter().getHScrollBarHeight();
		// Clamped to 0 when the control is smaller than its trim.
		return new Rectangle(0, 0, Math.max(0, w), Math.max(0, h));
	}

	/**
	 * The bounds of the control whose client area has the bounds given.
	 */
	public Rectangle computeTrim(int x, int y, int width, int height) {
		int border = getBorderWidth();
		// The reverse of getClientArea. Only the border shifts x and y, because the scroll bars
		// are added to the width and height.
		return new Rectangle(x - border, y - border, width + 2 * border + getAdapter().getVScrollBarWidth(),
				height + 2 * border + getAdapter().getHScrollBarHeight());
	}
}
