package org.jalsanix.test;

import static org.jalsanix.test.QxToolbarTest.tap;
import static org.jalsanix.test.SwtTabFolderTest.pageButton;
import static org.jalsanix.test.WorkbenchFixture.page;

import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.ui.IViewPart;

import com.dalnotia.ui.impl.ViewSite;

/**
 * showView makes the registered view in its folder (its site, its part control), findView
 * finds it, and showing it again brings it to the top.
 */
public class WbViewsTest extends QxTestCase {

	public void testShowAndFindViews() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				WorkbenchFixture.start();
				CTabFolder left = page.getLayout().findFolder("l.left");
				WorkbenchFixture.View b = (WorkbenchFixture.View) page.findView("l.b");
				ViewSite site = (ViewSite) b.getViewSite();
				assertEquals("l.b", site.getId());
				assertSame(b, site.getPart());
				assertSame(page, site.getPage());
				assertSame(WorkbenchFixture.window, site.getWorkbenchWindow());
				// The part control was made inside the tab's control.
				assertSame("the part control is in the view's tab", left.getItem(1).getControl(), b.parent);
				page.showView("l.a");
				// Showing l.a brings it to the top of the shared folder, so b is not visible.
				assertFalse(page.isVisible(b));

				assertSame(b, page.showView("l.b"));
				assertSame(left.getItem(1), left.getSelection());
				assertTrue(page.isVisible(b));
				// Showing b again reuses its tab, so there are still 2.
				assertEquals(2, left.getItemCount());

				// the view of a placeholder opens in the placeholder's folder, once
				CTabFolder right = page.getLayout().findFolder("l.right");
				IViewPart d = page.showView("l.d");
				assertNotNull(d);
				assertSame(d, page.findView("l.d"));
				assertEquals(1, right.getItemCount());
				assertSame(d, right.getItem(0).getData());
				// A second showView returns the same instance and adds no tab.
				assertSame(d, page.showView("l.d"));
				assertEquals(1, right.getItemCount());

				// closed by the user, the view is gone, and opens again in its folder
				flush();
				tap(pageButton(right.getItem(0), "close-button"));
				flush();
				assertEquals(0, right.getItemCount());
				assertNull(page.findView("l.d"));
				IViewPart again = page.showView("l.d");
				// Reopened after being closed, the view is a new instance in the same folder.
				assertNotSame(d, again);
				assertSame(again, right.getItem(0).getData());
				// An id that no plug-in declares gives null.
				assertNull(page.showView("no.such.view"));
			}
		});
	}
}
