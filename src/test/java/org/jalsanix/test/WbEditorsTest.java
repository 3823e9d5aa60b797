package org.jalsanix.test;

import static org.jalsanix.test.QxToolbarTest.tap;
import static org.jalsanix.test.SwtTabFolderTest.pageButton;
import static org.jalsanix.test.WorkbenchFixture.page;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener;

import com.dalnotia.ui.impl.EditorSite;

/**
 * openEditor makes the registered editor for an input in the editor area, a tab per input;
 * a dirty editor's tab shows "*" until it is saved; closeEditor and closeEditors take tabs away;
 * the menu the editor's contributor adds shows while the editor is active.
 */
public class WbEditorsTest extends QxTestCase {

	public void testOpenDirtySaveAndClose() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				WorkbenchFixture.start();
				CTabFolder area = page.getLayout().getEditAreaFolder();
				WorkbenchFixture.Input one = new WorkbenchFixture.Input("one");
				// The same editor id with two inputs gives two tabs, in the order opened.
				page.openEditor(one, "l.editor");
				page.openEditor(new WorkbenchFixture.Input("two"), "l.editor");
				assertEquals(2, area.getItemCount());
				assertEquals("one", area.getItem(0).getText());
				WorkbenchFixture.Editor first = (WorkbenchFixture.Editor) area.getItem(0).getData();
				WorkbenchFixture.Editor second = (WorkbenchFixture.Editor) area.getItem(1).getData();
				assertSame(one, first.getEditorInput());
				assertEquals("l.editor", first.getSite().getId());
				assertSame(first, ((EditorSite) first.getEditorSite()).getPart());
				// The editor opened last is the active one.
				assertSame(second, page.getActiveEditor());
				assertEquals(2, page.getEditors().length);

				// dirty until saved
				second.edit();
				// Only the dirty editor's tab gets the "*"; saving takes it away again.
				assertEquals("*two", area.getItem(1).getText());
				assertEquals("one", area.getItem(0).getText());
				// The false is saveEditor's confirm flag, so the save happens without asking.
				page.saveEditor(second, false);
				assertFalse(second.isDirty());
				assertEquals("two", area.getItem(1).getText());

				// the active editor's menu, once
				flush();
				assertSame(second, runEditorMenu());
				tap(pageButton(area.getItem(0), "label"));
				flush();
				assertSame(first, page.getActiveEditor());
				assertSame(first, runEditorMenu());

				// closed dirty with save: saved, disposed, and the listeners hear it
				List<String> heard = new ArrayList<String>();
				IPartListener parts = WbServicesTest.recorder(heard);
				page.addPartListener(parts);
				first.edit();
				// With save true, the dirty editor is saved before it is closed, and disposed
				// once.
				page.closeEditor(first, true);
				page.removePartListener(parts);
				assertFalse(first.isDirty());
				assertEquals(1, first.disposed);
				// Only the first entry heard is checked.
				assertEquals("closed l.editor", heard.get(0));
				flush();
				assertEquals(1, area.getItemCount());
				assertSame(second, runEditorMenu());
				second.edit();
				// With save false, the editor stays dirty but is still disposed once.
				page.closeEditors(page.getEditorReferences(), false);
				assertTrue(second.isDirty());
				assertEquals(1, second.disposed);
				flush();
				assertEquals(0, area.getItemCount());
				// Once no editor is left, the contributor's menu is gone from the bar.
				assertNull(editorMenu());
			}
		});
	}

	/**
	 * Runs Editor > Run from the menu bar, as the user, and returns the editor it ran on.
	 */
	static IEditorPart runEditorMenu() {
		MenuItem editor = editorMenu();
		// Cleared so that a value left from an earlier run cannot pass as this one.
		WorkbenchFixture.ran = null;
		tap(JFaceWindowTest.nativeOf(editor));
		// Draws the opened drop-down before its first item is tapped.
		flush();
		tap(JFaceWindowTest.nativeOf(editor.getMenu().getItem(0)));
		return WorkbenchFixture.ran;
	}

	/**
	 * The menu bar's one "Editor" menu, or null.
	 */
	static MenuItem editorMenu() {
		Menu bar = WorkbenchFixture.window.getShell().getMenuBar();
		MenuItem found = null;
		for (MenuItem item : bar.getItems()) {
			if ("Editor".equals(item.getText())) {
				// Switching editors must not add the contributor's menu a second time.
				assertNull("one Editor menu", found);
				found = item;
			}
		}
		return found;
	}
}
