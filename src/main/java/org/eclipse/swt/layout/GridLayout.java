package org.eclipse.swt.layout;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

/**
 * Lays the children out in a grid of numColumns columns, filled row by row in the order of the
 * children; a child's GridData (a default one when it has none) gives the columns and rows its
 * cell spans, its alignment in the cell and whether its column and row grab the room left over.
 * <p>
 * A column is as wide as the widest preferred width of the children in it alone; a child spanning
 * several columns widens them as far as it needs (the grabbing ones among them, else the last).
 * A column grabs when a child in it alone grabs, or as the last column of a grabbing child whose
 * columns grab none. The room of the client area left over (less the margins and spacing) is
 * shared evenly by the grabbing columns, the first ones getting the odd pixels; when there is too
 * little room, the grabbing columns give it up, down to 0. With makeColumnsEqualWidth all columns
 * get the widest width, or share the room evenly when one grabs. Rows go the same way vertically.
 */
public final class GridLayout extends Layout {

	public int numColumns = 1;

	public boolean makeColumnsEqualWidth;

	public int marginWidth = 5;

	public int marginHeight = 5;

	public int horizontalSpacing = 5;

	public int verticalSpacing = 5;

	public GridLayout() {
	}

	public GridLayout(int numColumns, boolean makeColumnsEqualWidth) {
		this.numColumns = numColumns;
		this.makeColumnsEqualWidth = makeColumnsEqualWidth;
	}

	@Override
	protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
		Point size = layout(composite, false, 0, 0, wHint, hHint, flushCache);
		if (wHint != SWT.DEFAULT) {
			size.x = wHint;
		}
		if (hHint != SWT.DEFAULT) {
			size.y = hHint;
		}
		return size;
	}

	@Override
	protected void layout(Composite composite, boolean flushCache) {
		Rectangle area = composite.getClientArea();
		layout(composite, true, area.x, area.y, area.width, area.height, flushCache);
	}

	/**
	 * Computes the grid for the room given (SWT.DEFAULT: the preferred size), places the children
	 * when move is true, and returns the size of the grid with its margins.
	 */
	private Point layout(Composite composite, boolean move, int x, int y, int width, int height, boolean flushCache) {
		Control[] children = composite.getChildren();
		int count = children.length;
		// A numColumns below 1 lays the children out in one column.
		int cols = Math.max(1, numColumns);
		GridData[] data = new GridData[count];
		int[] col = new int[count], row = new int[count], hSpan = new int[count], vSpan = new int[count];
		boolean[] grabH = new boolean[count], grabV = new boolean[count];
		int[] prefW = new int[count], prefH = new int[count];

		// the cells, filled row by row
		List<boolean[]> taken = new ArrayList<boolean[]>();
		// (r, c) is the cell where the search for the next child starts. rows counts the rows used
		// so far.
		int r = 0, c = 0, rows = 0;
		for (int i = 0; i < count; i++) {
			Object d = children[i].getLayoutData();
			data[i] = d instanceof GridData ? (GridData) d : new GridData();
			// Clamping the span to 1..cols means a child always fits in an empty row, so the
			// search below ends.
			hSpan[i] = Math.max(1, Math.min(data[i].horizontalSpan, cols));
			vSpan[i] = Math.max(1, data[i].verticalSpan);
			// The cursor moves right, wrapping to the next row, until the span fits in the row and
			// none of its cells is held by a taller child above.
			while (c + hSpan[i] > cols || !isFree(taken, r, c, hSpan[i], vSpan[i], cols)) {
				if (++c + hSpan[i] > cols) {
					r++;
					c = 0;
				}
			}
			// The cells are marked for every row spanned. cellsOf adds the rows as needed.
			for (int rr = r; rr < r + vSpan[i]; rr++) {
				for (int cc = c; cc < c + hSpan[i]; cc++) {
					cellsOf(taken, rr, cols)[cc] = true;
				}
			}
			row[i] = r;
			col[i] = c;
			// The next child starts right after this one, in the same row.
			c += hSpan[i];
			rows = Math.max(rows, r + vSpan[i]);
			grabH[i] = data[i].grabExcessHorizontalSpace;
			grabV[i] = data[i].grabExcessVerticalSpace;
			// GridData's hints go to the child's computeSize. What the child returns becomes the
			// preferred size.
			Point size = children[i].computeSize(data[i].widthHint, data[i].heightHint, flushCache);
			prefW[i] = size.x;
			prefH[i] = size.y;
		}

		// columns
		boolean[] expandCol = new boolean[cols];
		int[] colW = cellSizes(cols, col, hSpan, prefW, grabH, horizontalSpacing, expandCol);
		// This is the width for the columns alone, less margins and spacings. It may be negative
		// when the area is small.
		int roomW = width == SWT.DEFAULT ? SWT.DEFAULT : width - 2 * marginWidth - (cols - 1) * horizontalSpacing;
		if (makeColumnsEqualWidth) {
			int widest = 0;
			boolean grabs = false;
			for (int k = 0; k < cols; k++) {
				widest = Math.max(widest, colW[k]);
				grabs |= expandCol[k];
			}
			for (int k = 0; k < cols; k++) {
				colW[k] = widest;
			}
			// When a column grabs and a width is given, the room is split evenly. For example, 100
			// over 3 columns gives 34, 33 and 33. Otherwise every column takes the widest width.
			if (grabs && roomW != SWT.DEFAULT) {
				int room = Math.max(0, roomW);
				for (int k = 0; k < cols; k++) {
					colW[k] = room / cols + (k < room % cols ? 1 : 0);
				}
			}
		} else if (roomW != SWT.DEFAULT) {
			// Only grabbing columns grow or shrink. Without any, the columns keep their preferred
			// widths.
			fit(colW, expandCol, roomW);
		}

		// rows
		boolean[] expandRow = new boolean[rows];
		int[] rowH = cellSizes(rows, row, vSpan, prefH, grabV, verticalSpacing, expandRow);
		// With no rows there is nothing to fit.
		if (height != SWT.DEFAULT && rows > 0) {
			fit(rowH, expandRow, height - 2 * marginHeight - (rows - 1) * verticalSpacing);
		}

		if (move) {
			int[] colX = new int[cols];
			int[] rowY = new int[rows];
			for (int k = 0, pos = x + marginWidth; k < cols; k++) {
				colX[k] = pos;
				pos += colW[k] + horizontalSpacing;
			}
			for (int k = 0, pos = y + marginHeight; k < rows; k++) {
				rowY[k] = pos;
				pos += rowH[k] + verticalSpacing;
			}
			for (int i = 0; i < count; i++) {
				int cellW = span(colW, col[i], hSpan[i], horizontalSpacing);
				int cellH = span(rowH, row[i], vSpan[i], verticalSpacing);
				int hAlign = alignment(data[i].horizontalAlignment);
				int vAlign = alignment(data[i].verticalAlignment);
				// A child that does not fill gets its preferred size, but never more than its
				// cell.
				int w = hAlign == GridData.FILL ? cellW : Math.min(prefW[i], cellW);
				int h = vAlign == GridData.FILL ? cellH : Math.min(prefH[i], cellH);
				children[i].setBounds(colX[col[i]] + offset(hAlign, cellW - w), rowY[row[i]] + offset(vAlign, cellH - h),
						w, h);
			}
		}
		// The returned size includes the margins, which computeSize needs.
		int gridW = span(colW, 0, cols, horizontalSpacing) + 2 * marginWidth;
		// The rows > 0 check matters because span over 0 cells would give minus one spacing.
		int gridH = (rows > 0 ? span(rowH, 0, rows, verticalSpacing) : 0) + 2 * marginHeight;
		return new Point(gridW, gridH);
	}

	private static boolean[] cellsOf(List<boolean[]> taken, int row, int cols) {
		// taken grows with empty rows, so any row can be asked for.
		while (taken.size() <= row) {
			taken.add(new boolean[cols]);
		}
		return taken.get(row);
	}

	private static boolean isFree(List<boolean[]> taken, int row, int col, int hSpan, int vSpan, int cols) {
		for (int r = row; r < row + vSpan; r++) {
			for (int c = col; c < col + hSpan; c++) {
				if (cellsOf(taken, r, cols)[c]) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * The sizes of n columns (or rows) from the preferred sizes of the children starting in them,
	 * and which of them grab (in expand).
	 */
	private static int[] cellSizes(int n, int[] start, int[] span, int[] pref, boolean[] grab, int spacing,
			boolean[] expand) {
		int[] sizes = new int[n];
		// Children with span 1 set the base sizes and the grab flags first, so spanning children
		// see the final single-cell sizes.
		for (int i = 0; i < start.length; i++) {
			if (span[i] == 1) {
				sizes[start[i]] = Math.max(sizes[start[i]], pref[i]);
				expand[start[i]] |= grab[i];
			}
		}
		for (int i = 0; i < start.length; i++) {
			if (span[i] == 1) {
				continue;
			}
			int first = start[i], end = start[i] + span[i];
			int grabbing = 0;
			for (int k = first; k < end; k++) {
				grabbing += expand[k] ? 1 : 0;
			}
			// A grabbing child over columns that grab none makes its last column grab.
			if (grab[i] && grabbing == 0) {
				expand[end - 1] = true;
				grabbing = 1;
			}
			// need is how far the spanned cells fall short. For example, pref 100 over two 40 px
			// columns with spacing 5 gives 15.
			int need = pref[i] - span(sizes, first, span[i], spacing);
			if (need <= 0) {
				continue;
			}
			if (grabbing == 0) {
				// With no grabbing cell in the span, the last cell takes all of the shortfall.
				sizes[end - 1] += need;
				continue;
			}
			for (int k = first, j = 0; k < end; k++) {
				if (expand[k]) {
					// The shortfall is split among the grabbing cells, the first ones getting the
					// remainder. For example, 15 over 2 gives 8 and 7.
					sizes[k] += need / grabbing + (j++ < need % grabbing ? 1 : 0);
				}
			}
		}
		return sizes;
	}

	/**
	 * Gives the room left over to the grabbing cells, evenly, or takes the room missing from them.
	 */
	private static void fit(int[] sizes, boolean[] expand, int room) {
		int grabbing = 0, total = 0;
		for (int k = 0; k < sizes.length; k++) {
			grabbing += expand[k] ? 1 : 0;
			total += sizes[k];
		}
		// With no grabbing cell, the sizes stay as they are, even if they overflow the room.
		if (grabbing == 0) {
			return;
		}
		int extra = room - total;
		if (extra > 0) {
			for (int k = 0, j = 0; k < sizes.length; k++) {
				if (expand[k]) {
					// For example, 10 extra pixels over 3 grabbing cells gives 4, 3 and 3.
					sizes[k] += extra / grabbing + (j++ < extra % grabbing ? 1 : 0);
				}
			}
			return;
		}
		int missing = -extra;
		// Grabbing cells are shrunk in rounds until the room fits or all of them reach 0. Each
		// round takes at least 1 pixel, so the loop ends.
		while (missing > 0) {
			int shrinkable = 0;
			for (int k = 0; k < sizes.length; k++) {
				shrinkable += expand[k] && sizes[k] > 0 ? 1 : 0;
			}
			if (shrinkable == 0) {
				return;
			}
			// The max with 1 means that when missing is less than shrinkable, the first cells give
			// one pixel each.
			int share = Math.max(1, missing / shrinkable);
			for (int k = 0; k < sizes.length && missing > 0; k++) {
				if (expand[k] && sizes[k] > 0) {
					// A cell never goes below 0, and no more is taken than is missing.
					int take = Math.min(Math.min(share, sizes[k]), missing);
					sizes[k] -= take;
					missing -= take;
				}
			}
		}
	}

	/**
	 * The size of span cells from first, with the spacing between them.
	 */
	private static int span(int[] sizes, int first, int span, int spacing) {
		// span must be at least 1. With 0, the result is minus one spacing.
		int size = (span - 1) * spacing;
		for (int k = first; k < first + span; k++) {
			size += sizes[k];
		}
		return size;
	}

	/**
	 * GridData's BEGINNING, CENTER, END or FILL for an alignment given by either GridData's or
	 * SWT's constants.
	 */
	private static int alignment(int alignment) {
		// SWT.FILL is GridData.FILL. Any other value not listed means BEGINNING.
		switch (alignment) {
		case GridData.CENTER:
		case SWT.CENTER:
			return GridData.CENTER;
		case GridData.END:
		case SWT.END:
		case SWT.RIGHT:
		case SWT.BOTTOM:
			return GridData.END;
		case GridData.FILL:
			return GridData.FILL;
		default:
			return GridData.BEGINNING;
		}
	}

	private static int offset(int alignment, int room) {
		if (alignment == GridData.CENTER) {
			// An odd leftover rounds down. For example, 5 gives 2.
			return room / 2;
		}
		return alignment == GridData.END ? room : 0;
	}
}
