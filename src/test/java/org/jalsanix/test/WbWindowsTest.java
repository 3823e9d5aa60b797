package org.jalsanix.test;

import static org.jalsanix.test.QxToolbarTest.tap;
import static org.jalsanix.test.SwtTabFolderTest.pageButton;
import static org.jalsanix.test.WbPerspectiveTest.at;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

import com.dalnotia.ui.app.WorkbenchPage2;
import com.dalnotia.ui.app.WorkbenchWindow2;
import com.dalnotia.ui.impl.Global;
import com.dalnotia.ui.impl.Workbench;
import com.dalnotia.ui.impl.WorkbenchPage;
import com.dalnotia.ui.impl.WorkbenchWindow;

/**
 * With Global.isRCPApp() true the workbench has a WorkbenchWindow2 with a WorkbenchPage2;
 * with it false, a WorkbenchWindow on Global's shell with a WorkbenchPage, which puts views by
 * their location and editors to the right.
 */
public class WbWindowsTest extends QxTestCase {

	public void testRcpWindow() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				WorkbenchFixture.start();
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				assertTrue(window instanceof WorkbenchWindow2);
				assertTrue(window.getActivePage() instanceof WorkbenchPage2);
				// The page doubles as the window's part service.
				assertSame(window.getActivePage(), window.getPartService());
				assertSame(window.getShell(), Global.getShell());
			}
		});
	}

	/**
	 * Set in the SWTApp's run below and read by the test afterwards; fields, because the anonymous
	 * class cannot assign the test's locals.
	 */
	Shell shell;
	Workbench workbench;

	public void testNonRcpPage() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				// Global's shell and RCP flag are saved here and put back before any assertion, so
				// a failure cannot leave the fixture's RCP state changed.
				final Shell previous = Global.getShell();
				final boolean rcp = Global.isRCPApp();
				new SWTApp() {
					@Override
					public void run() {
						WorkbenchFixture.loadPlugin();
						shell = new Shell(Display.getDefault());
						shell.setLayout(new FillLayout());
						Global.setShell(shell);
						Global.setRCPApp(false);
						workbench = new Workbench();
						shell.open();
					}
				}.start();
				flush();
				Global.setShell(previous);
				Global.setRCPApp(rcp);

				IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
				assertTrue(window instanceof WorkbenchWindow);
				assertSame(shell, window.getShell());
				WorkbenchPage page = (WorkbenchPage) window.getActivePage();
				WorkbenchFixture.View a = (WorkbenchFixture.View) page.showView("l.a");
				WorkbenchFixture.View b = (WorkbenchFixture.View) page.showView("l.b");
				// Showing an open view again gives the same part.
				assertSame(a, page.showView("l.a"));
				page.openEditor(new WorkbenchFixture.Input("x"), "l.editor");
				WorkbenchFixture.Editor editor = (WorkbenchFixture.Editor) page.getActiveEditor();
				assertSame(editor, page.getActivePart());
				editor.edit();
				flush();

				// a at the top left, b (LEFT_BOTTOM) below it, the editor to their right
				CTabFolder topLeft = (CTabFolder) a.parent.getParent();
				CTabFolder bottomLeft = (CTabFolder) b.parent.getParent();
				assertNotSame(topLeft, bottomLeft);
				assertEquals(at(topLeft).x, at(bottomLeft).x);
				assertTrue(at(bottomLeft).y > at(topLeft).y);
				CTabFolder editors = (CTabFolder) editor.parent.getParent();
				assertTrue(at(editors).x > at(topLeft).x);
				// The leading * marks the dirty editor; saving removes it.
				assertEquals("*x", editors.getItem(0).getText());
				page.saveEditor(editor, false);
				assertEquals("x", editors.getItem(0).getText());
				// an input the editor refuses leaves no tab
				page.openEditor(new WorkbenchFixture.Input("bad"), "l.editor");
				assertEquals(1, editors.getItemCount());

				// closed by the user, with a listener beside the page's own: disposed once
				List<String> heard = new ArrayList<String>();
				page.addPartListener(WbServicesTest.recorder(heard));
				flush();
				tap(pageButton(editors.getItem(0), "close-button"));
				assertEquals("[closed l.editor]", heard.toString());
				assertEquals(1, editor.disposed);

				// closed dirty through the page with save: saved, disposed, heard once
				page.openEditor(new WorkbenchFixture.Input("y"), "l.editor");
				// A new Editor instance, so its disposed count starts at zero.
				editor = (WorkbenchFixture.Editor) page.getActiveEditor();
				editor.edit();
				heard.clear();
				// true saves the dirty editor before it closes, which isDirty then confirms.
				page.closeEditor(editor, true);
				assertFalse(editor.isDirty());
				assertEquals(1, editor.disposed);
				assertEquals("[closed l.editor]", heard.toString());
				// Disposed so this test's shell does not stay open for later tests.
				shell.dispose();
			}
		});
	}
}
