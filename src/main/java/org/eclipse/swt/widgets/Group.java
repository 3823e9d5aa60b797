package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.adpater.IGroupAdapter;

/**
 * A composite drawn as a frame with a title. Its children lie inside the frame: the client area is
 * the size less the caption and the frame border.
 */
public class Group extends Composite {

	String text = "";

	public Group(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	public IGroupAdapter getAdapter() {
		return (IGroupAdapter) super.getAdapter();
	}

	/**
	 * The title shown in the frame.
	 */
	public void setText(String text) {
		if (text == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		this.text = text;
		getAdapter().setText(text);
	}

	public String getText() {
		return text;
	}

	/**
	 * (0, 0) in the frame, and the size less the caption above and the border on each side.
	 */
	@Override
	public Rectangle getClientArea() {
		int border = getAdapter().getFrameBorderWidth();
		// With a size of 200x100, a border of 2 and a caption of 16, the client area is 196x80; a
		// size too small for the frame gives 0, not a negative value.
		int w = width - 2 * border;
		int h = height - getAdapter().getCaptionHeight() - 2 * border;
		return new Rectangle(0, 0, Math.max(0, w), Math.max(0, h));
	}

	@Override
	public Rectangle computeTrim(int x, int y, int width, int height) {
		int border = getAdapter().getFrameBorderWidth();
		int caption = getAdapter().getCaptionHeight();
		// The inverse of getClientArea: computeTrim(0, 0, 196, 80) gives (-2, -18, 200, 100) for
		// the numbers above.
		return new Rectangle(x - border, y - caption - border, width + 2 * border, height + caption + 2 * border);
	}
}
