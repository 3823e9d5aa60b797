package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.adpater.IButtonAdapter;

/**
 * A push, check, radio or toggle button (SWT.PUSH, the default, SWT.CHECK, SWT.RADIO,
 * SWT.TOGGLE; SWT.ARROW shows an arrow). A click sends SWT.Selection; the selection state is
 * read back from the adapter. Clicking a radio button deselects the other radio buttons of the
 * same parent.
 */
public class Button extends Control {

	String text = "";

	Image image;

	public Button(Composite parent, int style) {
		super(parent, checkStyle(style));
	}

	/**
	 * Keeps one of the exclusive button kinds, PUSH when none is given.
	 */
	static int checkStyle(int style) {
		// The order matters: the first kind found wins. For example, PUSH | CHECK stays PUSH.
		int[] kinds = { SWT.PUSH, SWT.ARROW, SWT.CHECK, SWT.RADIO, SWT.TOGGLE };
		for (int kind : kinds) {
			if ((style & kind) != 0) {
				int others = 0;
				for (int k : kinds) {
					others |= k;
				}
				// All kind bits are cleared and then the chosen one is set, so exactly one
				// remains.
				return (style & ~others) | kind;
			}
		}
		// A style with no kind becomes a push button.
		return style | SWT.PUSH;
	}

	@Override
	public IButtonAdapter getAdapter() {
		return (IButtonAdapter) super.getAdapter();
	}

	public void addSelectionListener(SelectionListener listener) {
		// One wrapper is registered for both Selection and DefaultSelection.
		TypedListener typedListener = new TypedListener(listener);
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	public void removeSelectionListener(SelectionListener listener) {
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	/**
	 * The label; an arrow button shows none.
	 */
	public void setText(String text) {
		// null is an error even for an arrow button, because it is checked first.
		if (text == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		// An arrow button keeps "" as its text, and the adapter is not called.
		if ((style & SWT.ARROW) != 0) {
			return;
		}
		this.text = text;
		getAdapter().setText(text);
	}

	public String getText() {
		return text;
	}

	public void setImage(Image image) {
		// An arrow button keeps its image null.
		if ((style & SWT.ARROW) != 0) {
			return;
		}
		this.image = image;
		getAdapter().setImage(image);
	}

	public Image getImage() {
		return image;
	}

	/**
	 * Checks or unchecks a CHECK, RADIO or TOGGLE button; sends no event. A push button ignores it.
	 */
	public void setSelection(boolean selected) {
		// PUSH and ARROW buttons ignore this call.
		if ((style & (SWT.CHECK | SWT.RADIO | SWT.TOGGLE)) == 0) {
			return;
		}
		getAdapter().setSelection(selected);
	}

	/**
	 * Whether a CHECK, RADIO or TOGGLE button is checked; false for a push button.
	 */
	public boolean getSelection() {
		if ((style & (SWT.CHECK | SWT.RADIO | SWT.TOGGLE)) == 0) {
			return false;
		}
		// The state is read from the adapter, so it reflects the user's clicks.
		return getAdapter().getSelection();
	}
}
