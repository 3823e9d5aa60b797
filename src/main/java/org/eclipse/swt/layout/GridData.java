package org.eclipse.swt.layout;

import org.eclipse.swt.SWT;

/**
 * The layout data of a child of a GridLayout: how many columns and rows its cell spans, how the
 * child is aligned in the cell (BEGINNING, CENTER, END or FILL), whether its column or row grabs the
 * room left over, and a preferred size that replaces the computed one.
 */
public final class GridData {

	public static final int BEGINNING = SWT.BEGINNING;
	/**
	 * CENTER and END are 2 and 3, not SWT's values. GridLayout.alignment accepts both sets.
	 */
	public static final int CENTER = 2;
	public static final int END = 3;
	public static final int FILL = SWT.FILL;

	// style bits of GridData(int)

	public static final int VERTICAL_ALIGN_BEGINNING = 1 << 1;
	/**
	 * These are bit flags for GridData(int) only. The fields take BEGINNING, CENTER, END or FILL.
	 */
	public static final int VERTICAL_ALIGN_CENTER = 1 << 2;
	public static final int VERTICAL_ALIGN_END = 1 << 3;
	public static final int VERTICAL_ALIGN_FILL = 1 << 4;
	public static final int HORIZONTAL_ALIGN_BEGINNING = 1 << 5;
	public static final int HORIZONTAL_ALIGN_CENTER = 1 << 6;
	public static final int HORIZONTAL_ALIGN_END = 1 << 7;
	public static final int HORIZONTAL_ALIGN_FILL = 1 << 8;
	public static final int GRAB_HORIZONTAL = 1 << 9;
	public static final int GRAB_VERTICAL = 1 << 10;
	public static final int FILL_VERTICAL = VERTICAL_ALIGN_FILL | GRAB_VERTICAL;
	public static final int FILL_HORIZONTAL = HORIZONTAL_ALIGN_FILL | GRAB_HORIZONTAL;
	public static final int FILL_BOTH = FILL_VERTICAL | FILL_HORIZONTAL;

	/** BEGINNING (SWT.TOP), CENTER, END (SWT.BOTTOM) or FILL. */
	public int verticalAlignment = CENTER;

	/** BEGINNING (SWT.LEFT), CENTER, END (SWT.RIGHT) or FILL. */
	public int horizontalAlignment = BEGINNING;

	/** The preferred width, SWT.DEFAULT for the child's computed one. */
	public int widthHint = SWT.DEFAULT;

	/** The preferred height, SWT.DEFAULT for the child's computed one. */
	public int heightHint = SWT.DEFAULT;

	/**
	 * GridLayout treats a span below 1 as 1, and caps horizontalSpan at numColumns.
	 */
	public int horizontalSpan = 1;

	public int verticalSpan = 1;

	public boolean grabExcessHorizontalSpace;

	public boolean grabExcessVerticalSpace;

	public GridData() {
	}

	/**
	 * style is made of the style bits above, such as FILL_BOTH.
	 */
	public GridData(int style) {
		// When several bits for one axis are set, the later check wins: FILL over END over CENTER
		// over BEGINNING. With no bit set, the defaults stay: vertical CENTER and horizontal
		// BEGINNING.
		if ((style & VERTICAL_ALIGN_BEGINNING) != 0) {
			verticalAlignment = BEGINNING;
		}
		if ((style & VERTICAL_ALIGN_CENTER) != 0) {
			verticalAlignment = CENTER;
		}
		if ((style & VERTICAL_ALIGN_END) != 0) {
			verticalAlignment = END;
		}
		if ((style & VERTICAL_ALIGN_FILL) != 0) {
			verticalAlignment = FILL;
		}
		if ((style & HORIZONTAL_ALIGN_BEGINNING) != 0) {
			horizontalAlignment = BEGINNING;
		}
		if ((style & HORIZONTAL_ALIGN_CENTER) != 0) {
			horizontalAlignment = CENTER;
		}
		if ((style & HORIZONTAL_ALIGN_END) != 0) {
			horizontalAlignment = END;
		}
		if ((style & HORIZONTAL_ALIGN_FILL) != 0) {
			horizontalAlignment = FILL;
		}
		// Unlike the alignments, the grab flags always follow the style bits.
		grabExcessHorizontalSpace = (style & GRAB_HORIZONTAL) != 0;
		grabExcessVerticalSpace = (style & GRAB_VERTICAL) != 0;
	}
}
