/*
 * Checks the qooxdoo tab views behind SWT's TabFolder and CTabFolder. testTabFolders builds both
 * folders and switches pages by API and by tapping native tab buttons, logging CTabFolder
 * selection and close events into events, where the close listener vetoes only the item whose data
 * is "a". testGridLayoutInTabs checks that a GridLayout page gets its preferred sizes in either
 * kind of folder. testSqueezedFolderKeepsTheShellSize checks that a CTabFolder given zero weight
 * in a SashForm leaves the shell at 300 pixels high. The helpers reach into native pages for their
 * label and close-button child controls.
 */
package org.jalsanix.test;

import static org.jalsanix.test.QxToolbarTest.tap;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabFolder2Listener;
import org.eclipse.swt.custom.CTabFolderEvent;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;
import org.jalsanix.qx.wrapper.ui.tabview.QxTabView;

/**
 * A TabFolder shows the control of the selected item; a CTabFolder's user selections reach
 * its SelectionListener, and its closable items close as its CTabFolder2Listener allows.
 */
public class SwtTabFolderTest extends QxTestCase {

	Shell shell;
	TabFolder folder;
	Composite one, two;
	CTabFolder cfolder;
	/**
	 * Built by citem: a and b are closable and c is not, and each item carries its name as data,
	 * which the listeners log.
	 */
	CTabItem a, b, c;
	final List<String> events = new ArrayList<String>();

	public void testTabFolders() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						shell = new Shell(Display.getDefault());
						folder = new TabFolder(shell, SWT.NONE);
						folder.setBounds(0, 0, 300, 200);
						one = new Composite(folder, SWT.NONE);
						two = new Composite(folder, SWT.NONE);
						new TabItem(folder, SWT.NONE).setControl(one);
						TabItem second = new TabItem(folder, SWT.NONE);
						second.setText("Two");
						second.setControl(two);
						cfolder = new CTabFolder(shell, SWT.NONE);
						cfolder.setBounds(310, 0, 300, 200);
						a = citem(SWT.CLOSE, "a");
						b = citem(SWT.CLOSE, "b");
						c = citem(SWT.NONE, "c");
						shell.setSize(650, 300);
						shell.open();
					}
				}.start();
				flush();

				// TabFolder: the selected item's control shows
				assertEquals(0, folder.getSelectionIndex());
				assertTrue(isSeen(nativeOf(one)));
				assertFalse(isSeen(nativeOf(two)));
				// After the flush, page two is seen and page one is hidden.
				folder.setSelection(1);
				flush();
				assertTrue(isSeen(nativeOf(two)));
				assertFalse(isSeen(nativeOf(one)));
				// Taps the native button of page 0, as the user would, to switch back.
				tap(tabButton(nativeOf(folder).getNativeObject(), 0));
				flush();
				assertEquals(0, folder.getSelectionIndex());
				assertTrue(isSeen(nativeOf(one)));

				cfolder.addSelectionListener(new SelectionListener() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						events.add("select " + e.item.getData());
					}

					@Override
					public void widgetDefaultSelected(SelectionEvent e) {
					}
				});
				cfolder.addCTabFolder2Listener(new CTabFolder2Listener() {
					@Override
					public void close(CTabFolderEvent event) {
						events.add("close " + event.item.getData());
						// Only a's close is vetoed, so b's close goes through.
						event.doit = !"a".equals(event.item.getData());
					}

					public void minimize(CTabFolderEvent event) {
					}

					public void maximize(CTabFolderEvent event) {
					}

					public void restore(CTabFolderEvent event) {
					}

					public void showList(CTabFolderEvent event) {
					}
				});

				// setSelection selects without an event; the user's tap sends one
				assertSame(a, cfolder.getSelection());
				// No event is sent here, so events stays empty until the taps.
				cfolder.setSelection(b);
				flush();
				assertSame(b, cfolder.getSelection());
				assertTrue(isSeen(nativeOf(b.getControl())));
				// b is already selected, so this tap adds no entry and only the tap on c logs
				// select c.
				tap(pageButton(b, "label"));
				tap(pageButton(c, "label"));
				flush();
				assertSame(c, cfolder.getSelection());
				assertEquals("[select c]", events.toString());
				// c was made with SWT.NONE, so its tab has no visible close button.
				assertFalse("c is not closable", isSeen(pageButton(c, "close-button")));

				// a listener keeps a open; b closes
				events.clear();
				// The listener logs close a and vetoes it, so all three items and pages remain.
				tap(pageButton(a, "close-button"));
				flush();
				assertFalse(a.isDisposed());
				assertEquals(3, cfolder.getItemCount());
				assertEquals(3, pageCount());
				// b is selected first so that closing it closes the selected item, which makes the
				// folder select a and log select a.
				cfolder.setSelection(b);
				tap(pageButton(b, "close-button"));
				flush();
				assertTrue(b.isDisposed());
				assertEquals(2, cfolder.getItemCount());
				assertEquals(2, pageCount());
				assertSame(a, cfolder.getSelection());
				assertEquals("closing the selected item selects another", "[close a, close b, select a]",
						events.toString());
				shell.dispose();
			}
		});
	}

	/**
	 * Gives the item its name as text and data, and a fresh Composite as its control, so each item
	 * has a page whose visibility can be checked.
	 */
	CTabItem citem(int style, String name) {
		CTabItem item = new CTabItem(cfolder, style);
		item.setText(name);
		item.setData(name);
		item.setControl(new Composite(cfolder, SWT.NONE));
		return item;
	}

	/**
	 * Counts the pages of the native QxTabView, to check that they drop in step with
	 * getItemCount().
	 */
	int pageCount() {
		return ((QxTabView) nativeOf(cfolder)).getChildren().size();
	}

	static JavaScriptObject pageButton(CTabItem item, String part) {
		return pageButton(nativeOf(item).getNativeObject(), part);
	}

	/**
	 * part names a child control of the page's tab button, such as label or close-button.
	 */
	private static native JavaScriptObject pageButton(JavaScriptObject page, String part) /*-{
		return page.getButton().getChildControl(part);
	}-*/;

	/**
	 * index counts the view's pages in order, and the method returns that page's tab button.
	 */
	private static native JavaScriptObject tabButton(JavaScriptObject view, int index) /*-{
		return view.getChildren()[index].getButton();
	}-*/;

	/**
	 * Filled inside the SWTApp's run() and read after the flush: index 0 is the TabFolder page and
	 * index 1 the CTabFolder page.
	 */
	Composite[] pages = new Composite[2];

	/**
	 * A tab's composite with a GridLayout of push buttons is laid out once, in both kinds of
	 * folder: the buttons sit at the layout's places, at their preferred size (the preferred size
	 * followed the last size given, so each layout grew them and fired a resize, without end).
	 */
	public void testGridLayoutInTabs() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						shell = new Shell(Display.getDefault());
						shell.setLayout(new FillLayout());
						TabFolder plain = new TabFolder(shell, SWT.NONE);
						new TabItem(plain, SWT.NONE).setControl(pages[0] = buttons(plain));
						CTabFolder custom = new CTabFolder(shell, SWT.NONE);
						new CTabItem(custom, SWT.NONE).setControl(pages[1] = buttons(custom));
						shell.setSize(600, 300);
						shell.open();
					}
				}.start();
				flush();
				for (Composite page : pages) {
					Control one = page.getChildren()[0], two = page.getChildren()[1];
					Point size = one.computeSize(SWT.DEFAULT, SWT.DEFAULT);
					assertEquals(new Rectangle(5, 5, size.x, size.y), one.getBounds());
					// With GridLayout's default 5-pixel margin and spacing, the second button
					// starts at 5 plus the first button's height plus 5.
					assertEquals(5 + size.y + 5, two.getBounds().y);
					// A native height equal to the preferred height shows that the layout did not
					// grow the button.
					assertEquals(size.y, nativeOf(one).getBounds().getHeight());
					// The FillLayout shell of width 600 gives each page more than 200 pixels of
					// width.
					assertTrue(page.getBounds().width > 200);
				}
				shell.dispose();
			}
		});
	}

	/**
	 * A one-column GridLayout of two push buttons, so the second button sits directly below the
	 * first.
	 */
	static Composite buttons(Composite folder) {
		Composite page = new Composite(folder, SWT.NONE);
		page.setLayout(new GridLayout(1, false));
		new Button(page, SWT.PUSH).setText("One");
		new Button(page, SWT.PUSH).setText("Two");
		return page;
	}

	Shell squeezed;

	/**
	 * A folder given less height than qooxdoo's tab view needs keeps the size its layout gives it;
	 * the shell doesn't grow (it grew and laid out again without end).
	 */
	public void testSqueezedFolderKeepsTheShellSize() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						squeezed = new Shell(Display.getDefault());
						squeezed.setLayout(new FillLayout());
						SashForm form = new SashForm(squeezed, SWT.VERTICAL);
						new Composite(form, SWT.NONE);
						new CTabItem(new CTabFolder(form, SWT.NONE), SWT.NONE).setText("x");
						// Weights of 100 and 0 give the CTabFolder no height, less than the native
						// tab view needs.
						form.setWeights(new int[] { 100, 0 });
						squeezed.setSize(400, 300);
						squeezed.open();
					}
				}.start();
				flush();
				// The shell keeps the 300 set above instead of growing to fit the folder.
				assertEquals(300, squeezed.getSize().y);
				squeezed.dispose();
			}
		});
	}
}
