package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.adpater.ITextAdapter;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.form.QxAbstractField;
import org.jalsanix.qx.wrapper.ui.form.QxFormPasswordField;
import org.jalsanix.qx.wrapper.ui.form.QxFormTextArea;
import org.jalsanix.qx.wrapper.ui.form.QxFormTextField;

/**
 * SWT Text backed by a qooxdoo text field (a password field with SWT.PASSWORD, a text area with
 * SWT.MULTI) placed inside the composite. Keys and focus are taken from the field.
 */
public class TextAdapter extends CompositeAdapter implements ITextAdapter {
	int style;
	QxAbstractField input;

	/**
	 * The field is sized to the full control size.
	 */
	@Override
	public void setSize(int width, int height) {
		// input is null until createHandle runs, and then only the composite is sized.
		if (input != null) {
			input.setWidth(width);
			input.setHeight(height);
		}
		super.setSize(width, height);
	}

	@Override
	public void createHandle() {
		super.createHandle_NoScrollBar();
		style = getSwtWidget().getStyle();
		// MULTI is checked before PASSWORD, so a multi-line password field becomes a plain text
		// area.
		if ((style & SWT.MULTI) != 0) {
			QxFormTextArea area = new QxFormTextArea();
			// Wrapping applies only to a text area; SWT.WRAP on a single-line field has no effect.
			area.setWrap((style & SWT.WRAP) != 0);
			input = area;
		} else if ((style & SWT.PASSWORD) != 0) {
			input = new QxFormPasswordField();
		} else {
			input = new QxFormTextField();
		}
		composite.add(input);
	}

	@Override
	protected QxWidget getInputWidget() {
		return input;
	}

	@Override
	protected QxWidget getFocusWidget() {
		return input;
	}

	/**
	 * Enter sends DefaultSelection in a single-line field; in a text area it is a new line.
	 */
	@Override
	protected boolean fireSelect() {
		return (style & SWT.MULTI) == 0;
	}

	@Override
	public void setText(String string) {
		input.setValue(string);
	}

	@Override
	public void append(String string) {
		// This goes through getText, so text appended to a field with no value is appended to "".
		input.setValue(getText() + string);
	}

	/**
	 * An empty field gives "".
	 */
	@Override
	public String getText() {
		String value = input.getValue();
		return value == null ? "" : value;
	}

	@Override
	public boolean getEditable() {
		return !input.getReadOnly();
	}

	@Override
	public void setEditable(boolean editable) {
		input.setReadOnly(!editable);
	}

	@Override
	public Point getSelection() {
		return new Point(input.getTextSelectionStart(), input.getTextSelectionEnd());
	}

	@Override
	public void setSelection(int start, int end) {
		input.setTextSelection(start, end);
	}

	@Override
	public int getTextLimit() {
		return input.getMaxLength();
	}

	@Override
	public void setTextLimit(int limit) {
		input.setMaxLength(limit);
	}
}
