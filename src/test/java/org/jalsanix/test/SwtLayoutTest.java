/*
 * Builds composite trees under FillLayout and GridLayout inside qooxdoo and checks each child's
 * bounds against values worked out from hints, margins and spacing. startShell runs an SWTApp that
 * only creates a shell and stores it in the shell field. The grid tests put a composite on that
 * shell and size the composite directly, so only the first test opens a window and resizes it.
 * assertNative flushes, then compares each control's SWT bounds with its qooxdoo widget's bounds.
 * child makes a composite whose GridData carries width and height hints, which the tests then
 * adjust.
 */
package org.jalsanix.test;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.QxBounds;

/**
 * Composites under FillLayout and GridLayout place their children at the computed bounds,
 * natively too, and again when the shell is resized; then the rules of the layouts.
 */
public class SwtLayoutTest extends QxTestCase {

	Shell shell;

	/**
	 * Starts an SWTApp whose run() makes a shell; the shell is not opened.
	 */
	private Shell startShell() {
		// The shell field is returned right after start, so the shell must already exist by then;
		// it is never opened here.
		new SWTApp() {
			@Override
			public void run() {
				shell = new Shell();
			}
		}.start();
		return shell;
	}

	public void testWindowContentsFollowTheShell() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				Shell shell = startShell();
				// the contents of the workbench window: a bar and a page in a one-column grid
				shell.setLayout(new FillLayout());
				Composite main = new Composite(shell, SWT.NONE);
				main.setLayout(new GridLayout(1, false));
				Composite bar = new Composite(main, SWT.NONE);
				bar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
				bar.setLayout(new FillLayout());
				Composite first = new Composite(bar, SWT.NONE);
				Composite second = new Composite(bar, SWT.NONE);
				Composite page = new Composite(main, SWT.NONE);
				page.setLayoutData(new GridData(GridData.FILL_BOTH));
				page.setLayout(new FillLayout());
				Composite editor = new Composite(page, SWT.NONE);
				shell.setSize(600, 400);
				shell.open();
				flush();

				// The client area is as wide as the shell but not as high.
				Rectangle area = shell.getClientArea();
				assertEquals(600, area.width);
				assertTrue(area.height < 400);
				assertEquals(area, main.getBounds());
				// margins and spacing 5; the bar keeps the height of its children (64), the page grabs the rest
				assertEquals(new Rectangle(5, 5, 590, 64), bar.getBounds());
				// page starts below the bar at 5 + 64 + 5 = 74, and its height is the area minus
				// 74 and the bottom margin of 5.
				assertEquals(new Rectangle(5, 74, 590, area.height - 79), page.getBounds());
				// FillLayout splits the bar's 590 into two cells of 295.
				assertEquals(new Rectangle(0, 0, 295, 64), first.getBounds());
				assertEquals(new Rectangle(295, 0, 295, 64), second.getBounds());
				assertEquals(new Rectangle(0, 0, 590, area.height - 79), editor.getBounds());
				assertNative(main, bar, first, second, page, editor);

				// the user makes the window wider and lower: the shell follows and lays out again
				QxWidget window = nativeOf(shell);
				// Resizing the native window, as a user would, must flow back to the shell and
				// trigger a new layout: the bar becomes 800 - 10 wide and second starts at half of
				// 790.
				window.setWidth(800);
				window.setHeight(300);
				flush();
				assertEquals(new Point(800, 300), shell.getSize());
				area = shell.getClientArea();
				assertEquals(new Rectangle(5, 5, 790, 64), bar.getBounds());
				assertEquals(new Rectangle(395, 0, 395, 64), second.getBounds());
				assertEquals(new Rectangle(0, 0, 790, area.height - 79), editor.getBounds());
				assertNative(main, bar, first, second, page, editor);
				shell.dispose();
			}
		});
	}

	/**
	 * The native widget of each control has the control's bounds once qooxdoo has laid it out.
	 */
	private static void assertNative(Control... controls) {
		// Flushes so qooxdoo has applied the pending bounds before they are read.
		flush();
		for (Control control : controls) {
			QxBounds b = nativeOf(control).getBounds();
			assertEquals(control.getBounds(), new Rectangle(b.getLeft(), b.getTop(), b.getWidth(), b.getHeight()));
		}
	}

	/**
	 * Width and height hints make the child's preferred size exact, so every expected bound can be
	 * worked out by hand.
	 */
	private static Composite child(Composite parent, int width, int height) {
		Composite child = new Composite(parent, SWT.NONE);
		GridData data = new GridData();
		data.widthHint = width;
		data.heightHint = height;
		child.setLayoutData(data);
		return child;
	}

	public void testGridSpansFillRowsAndGrabbingColumnTakesTheRest() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				Composite grid = new Composite(startShell(), SWT.NONE);
				GridLayout layout = new GridLayout(3, false);
				layout.marginWidth = layout.marginHeight = 0;
				layout.horizontalSpacing = layout.verticalSpacing = 10;
				grid.setLayout(layout);
				// a spans the first two columns and b takes the third, which fills row one.
				Composite a = child(grid, 50, 20);
				((GridData) a.getLayoutData()).horizontalSpan = 2;
				Composite b = child(grid, 30, 20);
				// c spans rows two and three in the first column, so f in row three moves to the
				// second column.
				Composite c = child(grid, 40, 50);
				((GridData) c.getLayoutData()).verticalSpan = 2;
				Composite d = child(grid, 20, 20);
				((GridData) d.getLayoutData()).grabExcessHorizontalSpace = true;
				Composite e = child(grid, 20, 20);
				Composite f = child(grid, 20, 20);
				// Row three already has c and f, so the three-column g does not fit and starts row
				// four.
				Composite g = child(grid, 200, 10);
				((GridData) g.getLayoutData()).horizontalSpan = 3;

				// columns 40, 20 and 30; the row-wide g widens the grabbing middle column to 110
				assertEquals(new Point(200, 100), grid.computeSize(SWT.DEFAULT, SWT.DEFAULT));
				// At 300 wide the grabbing middle column takes the extra 100 and spans x 50..260,
				// so the third column starts at 270; rows start at y 0, 30, 60 and 90.
				grid.setSize(300, 200);
				assertEquals(new Rectangle(0, 0, 50, 20), a.getBounds());
				assertEquals(new Rectangle(270, 0, 30, 20), b.getBounds());
				assertEquals("two rows high", new Rectangle(0, 30, 40, 50), c.getBounds());
				assertEquals(new Rectangle(50, 30, 20, 20), d.getBounds());
				assertEquals(new Rectangle(270, 30, 20, 20), e.getBounds());
				assertEquals("beside c, which takes the first column", new Rectangle(50, 60, 20, 20), f.getBounds());
				assertEquals("no room left in its row", new Rectangle(0, 90, 200, 10), g.getBounds());
			}
		});
	}

	public void testGrabbingColumnsShareAndGiveUpRoom() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				Composite grid = new Composite(startShell(), SWT.NONE);
				GridLayout layout = new GridLayout(3, false);
				layout.marginWidth = layout.marginHeight = layout.horizontalSpacing = 0;
				grid.setLayout(layout);
				Composite a = child(grid, 100, 10);
				Composite b = child(grid, 50, 10);
				Composite c = child(grid, 30, 10);
				((GridData) a.getLayoutData()).grabExcessHorizontalSpace = true;
				((GridData) b.getLayoutData()).grabExcessHorizontalSpace = true;
				((GridData) a.getLayoutData()).horizontalAlignment = GridData.FILL;
				((GridData) b.getLayoutData()).horizontalAlignment = GridData.FILL;

				// With no margins or spacing, 201 leaves 21 over the hints 100 + 50 + 30; each
				// grabbing column gets 10 and the odd pixel goes to a.
				grid.setSize(201, 10);
				assertEquals("the odd pixel to the first", 111, a.getSize().x);
				assertEquals(60, b.getSize().x);
				assertEquals(new Rectangle(171, 0, 30, 10), c.getBounds());

				// At 120 the missing 60 comes equally out of a and b, 30 each, and c stays 30 wide
				// at x 90.
				grid.setSize(120, 10);
				assertEquals(70, a.getSize().x);
				assertEquals(20, b.getSize().x);
				assertEquals(90, c.getLocation().x);

				// At 40 only 10 is left beside c's 30: b shrinks to 0 and a keeps the 10.
				grid.setSize(40, 10);
				assertEquals(10, a.getSize().x);
				assertEquals(0, b.getSize().x);
				assertEquals("a column that does not grab keeps its width", new Rectangle(10, 0, 30, 10), c.getBounds());
			}
		});
	}

	public void testGridAlignmentsAndEqualColumns() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				Composite grid = new Composite(startShell(), SWT.NONE);
				GridLayout layout = new GridLayout(2, false);
				layout.marginWidth = layout.marginHeight = 0;
				layout.horizontalSpacing = layout.verticalSpacing = 5;
				grid.setLayout(layout);
				child(grid, 100, 40);
				Composite centered = child(grid, 20, 10);
				Composite right = child(grid, 20, 10);
				((GridData) right.getLayoutData()).horizontalAlignment = SWT.RIGHT;
				Composite bottom = child(grid, 20, 10);
				((GridData) bottom.getLayoutData()).verticalAlignment = SWT.BOTTOM;
				child(grid, 10, 30);
				Composite filled = child(grid, 15, 10);
				((GridData) filled.getLayoutData()).horizontalAlignment = GridData.FILL;
				((GridData) filled.getLayoutData()).verticalAlignment = GridData.FILL;
				// Columns are 100 and 20 wide and rows 40, 10 and 30 high, so rows start at 0, 45
				// and 60 and the second column at 105; centered is centred vertically at (40 - 10)
				// / 2 = 15.
				grid.setSize(300, 300);
				assertEquals("centered in the 40 high row", new Rectangle(105, 15, 20, 10), centered.getBounds());
				assertEquals(new Rectangle(80, 45, 20, 10), right.getBounds());
				assertEquals(new Rectangle(105, 45, 20, 10), bottom.getBounds());
				assertEquals(new Rectangle(105, 60, 20, 30), filled.getBounds());

				GridLayout equal = new GridLayout(3, true);
				equal.marginWidth = equal.marginHeight = 0;
				equal.horizontalSpacing = 5;
				grid.setLayout(equal);
				// Disposes the old children so the three-column grid starts empty, with fresh
				// GridData for the new ones.
				for (Control control : grid.getChildren()) {
					control.dispose();
				}
				Composite x = child(grid, 10, 10);
				Composite y = child(grid, 40, 10);
				Composite z = child(grid, 20, 10);
				((GridData) z.getLayoutData()).horizontalAlignment = GridData.FILL;
				// Nothing grabs yet, so in the 300-wide grid every equal column is 40, the widest
				// hint, and the columns start at 0, 45 and 90.
				grid.layout();
				assertEquals("as wide as the widest", new Rectangle(90, 0, 40, 10), z.getBounds());
				assertEquals(45, y.getLocation().x);
				((GridData) x.getLayoutData()).grabExcessHorizontalSpace = true;
				// 200 minus two spacings is 190, split 64, 63, 63 with the odd pixel first, so y
				// starts at 69 and z at 137.
				grid.setSize(200, 50);
				assertEquals("all share the room", new Rectangle(137, 0, 63, 10), new Rectangle(z.getLocation().x, 0,
						z.getSize().x, 10));
				assertEquals(69, y.getLocation().x);
			}
		});
	}

	public void testFillLayoutCells() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				Composite column = new Composite(startShell(), SWT.NONE);
				FillLayout layout = new FillLayout(SWT.VERTICAL);
				layout.marginWidth = 3;
				layout.marginHeight = 4;
				layout.spacing = 2;
				column.setLayout(layout);
				Composite a = new Composite(column, SWT.NONE);
				Composite b = new Composite(column, SWT.NONE);
				Composite c = new Composite(column, SWT.NONE);
				// Each empty composite's 64x64 default plus margins gives 64 + 2 * 3 = 70 wide and
				// 3 * 64 + 2 * 2 + 2 * 4 = 204 high.
				assertEquals("three 64x64 cells", new Point(70, 204), column.computeSize(SWT.DEFAULT, SWT.DEFAULT));
				// 50 high leaves 50 - 8 - 4 = 38 for three cells: 13, 13 and 12, the extra pixels
				// going to the first cells.
				column.setSize(100, 50);
				assertEquals(new Rectangle(3, 4, 94, 13), a.getBounds());
				assertEquals(new Rectangle(3, 19, 94, 13), b.getBounds());
				assertEquals(new Rectangle(3, 34, 94, 12), c.getBounds());

				c.dispose();
				// After c is disposed, 60 leaves 60 - 8 - 2 = 50 for two cells of 25, so b starts
				// at 4 + 25 + 2 = 31.
				column.setSize(100, 60);
				assertEquals(new Rectangle(3, 31, 94, 25), b.getBounds());
			}
		});
	}
}
