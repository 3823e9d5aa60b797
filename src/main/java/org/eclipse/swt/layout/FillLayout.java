package org.eclipse.swt.layout;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

/**
 * Lays the children out in one row (SWT.HORIZONTAL) or one column (SWT.VERTICAL) of cells of the
 * same size that fill the client area less the margins and the spacing between them.
 */
public final class FillLayout extends Layout {

	/** SWT.HORIZONTAL or SWT.VERTICAL. */
	public int type = SWT.HORIZONTAL;

	public int marginWidth;

	public int marginHeight;

	public int spacing;

	public FillLayout() {
	}

	public FillLayout(int type) {
		this.type = type;
	}

	/**
	 * As many cells as children, each as large as the largest child's preferred size (computed for
	 * the cell size when a hint fixes it).
	 */
	@Override
	protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
		Control[] children = composite.getChildren();
		int count = children.length;
		// Any type other than SWT.VERTICAL lays the children out in a row.
		boolean horizontal = type != SWT.VERTICAL;
		int cellW = SWT.DEFAULT, cellH = SWT.DEFAULT;
		// With no children the cells stay unhinted, and the size is just the margins.
		if (count > 0) {
			if (wHint != SWT.DEFAULT) {
				int w = wHint - 2 * marginWidth;
				// The hint is split into count cells. For example, wHint 100, marginWidth 5,
				// spacing 2 and 3 children give (90 - 4) / 3 = 28. The result is kept at 0 or
				// above.
				cellW = Math.max(0, horizontal ? (w - (count - 1) * spacing) / count : w);
			}
			if (hHint != SWT.DEFAULT) {
				int h = hHint - 2 * marginHeight;
				// This is the same split as for the width, applied along the column when vertical.
				cellH = Math.max(0, horizontal ? h : (h - (count - 1) * spacing) / count);
			}
		}
		int maxW = 0, maxH = 0;
		for (Control child : children) {
			Point size = child.computeSize(cellW, cellH, flushCache);
			maxW = Math.max(maxW, size.x);
			maxH = Math.max(maxH, size.y);
		}
		// Spacing only goes between cells, so 3 children add 2 spacings.
		int spaces = count > 0 ? (count - 1) * spacing : 0;
		int width = horizontal ? count * maxW + spaces : maxW;
		int height = horizontal ? maxH : count * maxH + spaces;
		width += 2 * marginWidth;
		height += 2 * marginHeight;
		// A given hint replaces the computed size on its axis.
		return new Point(wHint != SWT.DEFAULT ? wHint : width, hHint != SWT.DEFAULT ? hHint : height);
	}

	/**
	 * The pixels left over from dividing the room by the number of children go one each to the
	 * first children.
	 */
	@Override
	protected void layout(Composite composite, boolean flushCache) {
		Control[] children = composite.getChildren();
		int count = children.length;
		if (count == 0) {
			return;
		}
		Rectangle area = composite.getClientArea();
		int x = area.x + marginWidth;
		int y = area.y + marginHeight;
		// Margins larger than the client area give 0, not a negative size.
		int width = Math.max(0, area.width - 2 * marginWidth);
		int height = Math.max(0, area.height - 2 * marginHeight);
		boolean horizontal = type != SWT.VERTICAL;
		// room is the length left for the cells after the spacings, never negative. For example,
		// width 100, spacing 5 and 3 children give 90.
		int room = Math.max(0, (horizontal ? width : height) - (count - 1) * spacing);
		int cell = room / count;
		// For example, room 10 with 3 children gives sizes 4, 3 and 3.
		int extra = room % count;
		for (int i = 0; i < count; i++) {
			int size = cell + (i < extra ? 1 : 0);
			if (horizontal) {
				children[i].setBounds(x, y, size, height);
				x += size + spacing;
			} else {
				children[i].setBounds(x, y, width, size);
				y += size + spacing;
			}
		}
	}
}
