package org.jalsanix.test;

import static org.jalsanix.test.WorkbenchFixture.page;

import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;
import org.eclipse.ui.IPageLayout;

import com.dalnotia.ui.impl.PageLayout;

/**
 * showPerspective runs the registered perspective factory; its folder, view, placeholder
 * folder and editor area become tab folders placed by relationship and ratio.
 */
public class WbPerspectiveTest extends QxTestCase {

	public void testFoldersByRelationshipAndRatio() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				WorkbenchFixture.start();
				PageLayout layout = page.getLayout();
				CTabFolder area = layout.getEditAreaFolder();
				CTabFolder left = layout.findFolder("l.left");
				CTabFolder bottom = layout.findFolder("l.c");
				CTabFolder right = layout.findFolder("l.right");
				assertEquals(0, area.getItemCount());
				assertEquals(2, left.getItemCount());
				assertEquals("A", left.getItem(0).getText());
				assertEquals("B", left.getItem(1).getText());
				assertSame("the first view is on top", left.getItem(0), left.getSelection());
				assertEquals(1, bottom.getItemCount());
				assertEquals("a placeholder folder starts empty", 0, right.getItemCount());

				// left of the area, a quarter of the width; below it, a quarter of the height;
				// right of it, 30% of what the area kept
				Point a = at(area), l = at(left), b = at(bottom), r = at(right);
				// Positions are compared within 2 pixels.
				assertTrue(l.x < a.x && Math.abs(l.y - a.y) < 2);
				// The bottom folder spans the width the left folder leaves. On an 800-pixel page
				// that is about 200 for the left folder and 600 for the bottom one.
				assertEquals(0.25, share(width(left), width(bottom)), 0.02);
				assertTrue(b.y > a.y + height(area) - 2 && Math.abs(b.x - a.x) < 2);
				assertEquals(0.75, share(height(area), height(bottom)), 0.02);
				assertTrue(r.x > a.x + width(area) - 2 && Math.abs(r.y - a.y) < 2);
				// Right takes 30% of the width the area kept after the left split, so the area
				// keeps 0.7.
				assertEquals(0.7, share(width(area), width(right)), 0.02);
				assertTrue(layout.isEditorAreaVisible());
			}
		});
	}

	/**
	 * An id that no plug-in declares leaves the page as it was.
	 */
	public void testUnknownPerspectiveLeavesThePage() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				WorkbenchFixture.start();
				CTabFolder left = page.getLayout().findFolder("l.left");
				page.showPerspective("no.such.perspective");
				assertSame(left, page.getLayout().findFolder("l.left"));
				// That the root is unchanged is checked by its child count alone.
				assertEquals(3, page.getLayout().getRoot().getChildren().size());
			}
		});
	}

	PageLayout hidden;
	Shell shell;

	/**
	 * Without the editor area, the first folder takes its place and the second splits what the
	 * first keeps.
	 */
	public void testHiddenEditorArea() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				WorkbenchFixture.start();
				new SWTApp() {
					@Override
					public void run() {
						shell = new Shell(Display.getDefault());
						shell.setLayout(new FillLayout());
						hidden = new PageLayout(shell);
						hidden.setEditorAreaVisible(false);
						// Both folders are placed relative to the hidden editor area.
						hidden.createFolder("x.left", IPageLayout.LEFT, 0.3f, hidden.getEditorArea());
						hidden.createFolder("x.bottom", IPageLayout.BOTTOM, 0.5f, hidden.getEditorArea());
						hidden.createControls();
						shell.setSize(600, 400);
						shell.open();
					}
				}.start();
				flush();
				assertFalse(hidden.isEditorAreaVisible());
				assertNull(hidden.getEditAreaFolder());
				CTabFolder left = hidden.findFolder("x.left");
				CTabFolder bottom = hidden.findFolder("x.bottom");
				assertEquals(at(left).y, at(bottom).y);
				assertEquals(height(left), height(bottom));
				// The two folders share the row side by side. In the 600-pixel shell that is about
				// 180 for the left folder and 420 for the bottom one.
				assertEquals(0.3, share(width(left), width(bottom)), 0.02);
				shell.dispose();
			}
		});
	}

	static Point at(Control control) {
		// In display coordinates, so controls with different parents can be compared.
		return control.toDisplay(0, 0);
	}

	static int width(Control control) {
		return control.getSize().x;
	}

	static int height(Control control) {
		return control.getSize().y;
	}

	static double share(int first, int second) {
		// The fraction of the sum that first makes up; two zero sizes give NaN, which fails every
		// assertEquals.
		return first / (double) (first + second);
	}
}
