package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.adpater.ILabelAdapter;

/**
 * A text or an image the user can not change, or with SWT.SEPARATOR a line (which shows neither).
 */
public class Label extends Control {

	String text = "";

	Image image;

	public Label(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	public ILabelAdapter getAdapter() {
		return (ILabelAdapter) super.getAdapter();
	}

	public void setText(String text) {
		// null is refused even on a separator, because this check comes before the style test.
		if (text == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		// A separator keeps "", so getText gives "" whatever was set.
		if ((style & SWT.SEPARATOR) != 0) {
			return;
		}
		this.text = text;
		getAdapter().setText(text);
	}

	public String getText() {
		return text;
	}

	/**
	 * The image, shown before the text; null removes it.
	 */
	public void setImage(Image image) {
		if ((style & SWT.SEPARATOR) != 0) {
			return;
		}
		// Unlike setText, there is no null check: null goes to the adapter.
		this.image = image;
		getAdapter().setImage(image);
	}

	public Image getImage() {
		return image;
	}
}
