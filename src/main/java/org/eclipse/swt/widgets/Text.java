package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.adpater.ITextAdapter;

/**
 * A text field: one line (SWT.SINGLE, the default; SWT.PASSWORD hides what is typed) or several
 * (SWT.MULTI, with SWT.WRAP breaking long lines). SWT.READ_ONLY keeps the user from editing. A
 * change of the text sends SWT.Modify; Enter in a single-line field sends SWT.DefaultSelection.
 */
public class Text extends Scrollable {

	/** The largest text limit, the one a field starts with. */
	public static final int LIMIT = Integer.MAX_VALUE;

	public Text(Composite parent, int style) {
		super(parent, checkStyle(style));
		if ((this.style & SWT.READ_ONLY) != 0) {
			getAdapter().setEditable(false);
		}
	}

	/**
	 * SINGLE unless MULTI is given; a PASSWORD field is always SINGLE.
	 */
	static int checkStyle(int style) {
		if ((style & SWT.PASSWORD) != 0) {
			// PASSWORD wins over MULTI: PASSWORD | MULTI becomes PASSWORD | SINGLE.
			style = (style & ~SWT.MULTI) | SWT.SINGLE;
		}
		if ((style & SWT.MULTI) != 0) {
			// MULTI wins over SINGLE when both are given.
			return style & ~SWT.SINGLE;
		}
		return style | SWT.SINGLE;
	}

	@Override
	public ITextAdapter getAdapter() {
		return (ITextAdapter) super.getAdapter();
	}

	public void addModifyListener(ModifyListener listener) {
		addListener(SWT.Modify, new TypedListener(listener));
	}

	public void removeModifyListener(ModifyListener listener) {
		removeListener(SWT.Modify, listener);
	}

	/**
	 * widgetDefaultSelected is called on Enter in a single-line field.
	 */
	public void addSelectionListener(SelectionListener listener) {
		TypedListener typedListener = new TypedListener(listener);
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	public void removeSelectionListener(SelectionListener listener) {
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	/**
	 * Replaces the text, cut to the text limit, and sends SWT.Modify.
	 */
	public void setText(String text) {
		if (text == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		int limit = getTextLimit();
		if (text.length() > limit) {
			// With limit 3, "abcdef" is set as "abc"; SWT.Modify is sent even when the text is
			// unchanged.
			text = text.substring(0, limit);
		}
		getAdapter().setText(text);
		sendEvent(SWT.Modify);
	}

	public String getText() {
		return getAdapter().getText();
	}

	/**
	 * Adds the string at the end of the text and sends SWT.Modify.
	 */
	public void append(String string) {
		if (string == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		// The appended string is not cut to the text limit here.
		getAdapter().append(string);
		sendEvent(SWT.Modify);
	}

	public int getCharCount() {
		return getText().length();
	}

	public void setEditable(boolean editable) {
		if (editable) {
			// Keeps the style bits in step with the adapter, so getStyle reports READ_ONLY.
			style &= ~SWT.READ_ONLY;
		} else {
			style |= SWT.READ_ONLY;
		}
		getAdapter().setEditable(editable);
	}

	public boolean getEditable() {
		return getAdapter().getEditable();
	}

	/**
	 * The most characters the user can enter; 0 is an error.
	 */
	public void setTextLimit(int limit) {
		if (limit == 0) {
			SWT.error(SWT.ERROR_CANNOT_BE_ZERO);
		}
		// Any negative limit means no limit and is stored as LIMIT.
		getAdapter().setTextLimit(limit < 0 ? LIMIT : limit);
	}

	public int getTextLimit() {
		return getAdapter().getTextLimit();
	}

	/**
	 * The selected range: x its start, y its end (the caret when both are equal).
	 */
	public Point getSelection() {
		return getAdapter().getSelection();
	}

	/**
	 * Selects from start up to end, both kept within the text; start after end selects nothing.
	 */
	public void setSelection(int start, int end) {
		int length = getCharCount();
		// Start is kept in 0..length and end in start..length; with 5 characters (3, 10) gives (3,
		// 5), (4, 2) gives (4, 4) and (-1, 2) gives (0, 2).
		start = Math.max(0, Math.min(start, length));
		end = Math.max(start, Math.min(end, length));
		getAdapter().setSelection(start, end);
	}
}
