package org.jalsanix.test;

import static org.jalsanix.test.QxToolbarTest.tap;
import static org.jalsanix.test.SwtTabFolderTest.pageButton;
import static org.jalsanix.test.WorkbenchFixture.page;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;

/**
 * A selection set on the page, from a view's selection provider or directly, reaches the
 * selection and then the post-selection listeners; part listeners hear activation as the user
 * selects tabs, and the page's active part is the part they last heard activated.
 */
public class WbServicesTest extends QxTestCase {

	final List<String> heard = new ArrayList<String>();

	/**
	 * Keeps only the last listener added; removing does nothing and getSelection always returns
	 * null.
	 */
	class Provider implements ISelectionProvider {
		ISelectionChangedListener listener;

		public void addSelectionChangedListener(ISelectionChangedListener l) {
			listener = l;
		}

		public void removeSelectionChangedListener(ISelectionChangedListener l) {
		}

		public ISelection getSelection() {
			return null;
		}

		public void setSelection(ISelection selection) {
			// Notifies at once, so heard is filled before setSelection returns.
			listener.selectionChanged(new SelectionChangedEvent(this, selection));
		}
	}

	/**
	 * Never empty; toString gives "sel", which is what the entries in heard show.
	 */
	class Selection implements ISelection {
		public boolean isEmpty() {
			return false;
		}

		public String toString() {
			return "sel";
		}
	}

	ISelectionListener listener(final String name) {
		return new ISelectionListener() {
			public void selectionChanged(IWorkbenchPart part, ISelection selection) {
				// A selection with no part is recorded as "null".
				heard.add(name + " " + (part == null ? null : part.getSite().getId()) + " " + selection);
			}
		};
	}

	public void testSelectionAndPartServices() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				WorkbenchFixture.start();
				ISelectionListener selection = listener("selection");
				ISelectionListener post = listener("post");
				// Post is added before selection, yet selection is heard first, so the order comes
				// from the page, not from registration.
				page.addPostSelectionListener(post);
				page.addSelectionListener(selection);
				Provider provider = new Provider();
				page.findView("l.a").getSite().setSelectionProvider(provider);
				Selection sel = new Selection();
				provider.setSelection(sel);
				assertEquals("[selection l.a sel, post l.a sel]", heard.toString());
				assertSame(sel, page.getSelection());
				heard.clear();
				page.removeSelectionListener(selection);
				page.setSelection(sel);
				// Set on the page directly, the selection has no part, and only the post listener
				// is left to hear it.
				assertEquals("[post null sel]", heard.toString());
				page.removePostSelectionListener(post);

				heard.clear();
				IPartListener parts = recorder(heard);
				page.addPartListener(parts);
				CTabFolder left = page.getLayout().findFolder("l.left");
				// Tab 0 is selected first, so the tap on tab 1 is a change.
				left.setSelection(0);
				flush();
				tap(pageButton(left.getItem(1), "label"));
				flush();
				// Activation is heard before bringing to top.
				assertEquals("[activated l.b, top l.b]", heard.toString());
				page.removePartListener(parts);
			}
		});
	}

	/**
	 * The active part is the one the page last told its listeners was activated: the editor just
	 * opened, then the view whose tab the user chose.
	 */
	public void testActivePartIsTheLastActivated() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				WorkbenchFixture.start();
				page.openEditor(new WorkbenchFixture.Input("active"), "l.editor");
				IEditorPart editor = page.getActiveEditor();
				assertSame(editor, page.getActivePart());
				CTabFolder left = page.getLayout().findFolder("l.left");
				// Tab 1 is selected first, so the tap on tab 0 makes the view active in place of
				// the editor.
				left.setSelection(1);
				flush();
				tap(pageButton(left.getItem(0), "label"));
				assertSame(left.getItem(0).getData(), page.getActivePart());
				// The false is closeEditor's save flag.
				page.closeEditor(editor, false);
			}
		});
	}

	/**
	 * Closed by the user while the page has a listener beside its own, a part is disposed once and
	 * the listener hears it once.
	 */
	public void testClosedPartIsDisposedOnce() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				WorkbenchFixture.start();
				IPartListener parts = recorder(heard);
				page.addPartListener(parts);
				CTabFolder bottom = page.getLayout().findFolder("l.c");
				WorkbenchFixture.View c = (WorkbenchFixture.View) bottom.getItem(0).getData();
				flush();
				tap(pageButton(bottom.getItem(0), "close-button"));
				assertEquals("[closed l.c]", heard.toString());
				// Exactly one dispose, even with a second part listener on the page.
				assertEquals(1, c.disposed);
				page.removePartListener(parts);
			}
		});
	}

	/**
	 * A part listener that records "activated", "top" and "closed" with the part's id.
	 */
	static IPartListener recorder(final List<String> heard) {
		// Deactivation and opening are not recorded, so only the three kinds above show up.
		return new IPartListener() {
			public void partActivated(IWorkbenchPart part) {
				heard.add("activated " + part.getSite().getId());
			}

			public void partBroughtToTop(IWorkbenchPart part) {
				heard.add("top " + part.getSite().getId());
			}

			public void partClosed(IWorkbenchPart part) {
				heard.add("closed " + part.getSite().getId());
			}

			public void partDeactivated(IWorkbenchPart part) {
			}

			public void partOpened(IWorkbenchPart part) {
			}
		};
	}
}
