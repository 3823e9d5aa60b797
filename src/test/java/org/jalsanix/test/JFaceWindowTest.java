/*
 * Builds a JFace ApplicationWindow inside an SWTApp and fills its menu bar and cool bar from
 * Counting actions through their managers. It then taps the resulting qooxdoo widgets and checks
 * each action's run count. The window, managers and actions are kept in fields so that the SWTApp
 * body can create them and the assertions after start() can reach them. Calls to flush() separate
 * building or opening widgets from the taps that follow.
 */
package org.jalsanix.test;

import static org.jalsanix.test.QxToolbarTest.tap;

import com.google.gwt.core.client.GWT;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;

/**
 * An ApplicationWindow with a menu bar and a cool bar, filled from actions through
 * MenuManager and the cool bar manager and updated as RCPApp does; choosing a menu item or a cool
 * bar button runs its action, and items added later show after the next update.
 */
public class JFaceWindowTest extends QxTestCase {

	/**
	 * An action that only counts calls to run(), so the test can check which tap reached which
	 * action and that each tap ran it exactly once.
	 */
	static class Counting extends Action {
		int runs;

		Counting(String text, ImageDescriptor image) {
			super(text, image);
		}

		@Override
		public void run() {
			runs++;
		}
	}

	/**
	 * Requests a menu bar, a cool bar and a tool bar; JFace builds the bars when create() is
	 * called.
	 */
	static class Window extends ApplicationWindow {
		Window() {
			// A null parent gives the window a top-level shell.
			super(null);
			addMenuBar();
			addCoolBar(SWT.FLAT);
			// ApplicationWindow ignores a tool bar request once a cool bar has been requested, and
			// the test checks this by expecting getToolBarManager() to be null.
			addToolBar(SWT.FLAT);
		}

		Shell shell() {
			return getShell();
		}

		Rectangle contentBounds() {
			return getContents().getBounds();
		}
	}

	/**
	 * A path relative to the module base URL; the tool item's image URL is expected to be that
	 * base followed by this path.
	 */
	static final String ICON = "qx/resource/qx/icon/Tango/16/actions/dialog-ok.png";

	Window window;
	MenuManager file;
	ToolBarManager tools;
	Counting open, save, close, print;

	public void testMenuAndCoolBarRunActions() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				// The & marks a mnemonic: the menu keeps it in its text, as with &File, while the
				// tool bar shows Print without it.
				open = new Counting("&Open", null);
				// Only Save has an image, so its tool item shows the image and carries its text as
				// the tool tip.
				save = new Counting("Save", ImageDescriptor.createFromFile(null, ICON));
				close = new Counting("Close", null);
				print = new Counting("&Print", null);
				new SWTApp() {
					@Override
					public void run() {
						window = new Window();
						// create() builds the shell and its bars, so the managers are filled after
						// it and then applied with update(false).
						window.create();
						file = new MenuManager("&File", "file");
						window.getMenuBarManager().add(file);
						file.add(open);
						window.getMenuBarManager().update(false);
						tools = new ToolBarManager(SWT.FLAT);
						tools.add(save);
						window.getCoolBarManager2().add(tools);
						window.getCoolBarManager2().update(false);
						window.shell().setSize(400, 300);
						window.shell().open();
					}
				}.start();
				flush();
				assertNull("no tool bar beside the cool bar", window.getToolBarManager());
				Menu bar = window.shell().getMenuBar();
				assertEquals(1, bar.getItemCount());
				MenuItem fileItem = bar.getItem(0);
				assertEquals("&File", fileItem.getText());
				assertEquals(1, fileItem.getMenu().getItemCount());

				tap(nativeOf(fileItem));
				flush();
				tap(nativeOf(fileItem.getMenu().getItem(0)));
				assertEquals(1, open.runs);

				// The tool bar control exists once the cool bar manager has been updated; its
				// parent is the cool bar, which holds one item for the one tool bar manager.
				ToolBar toolBar = tools.getControl();
				assertEquals(1, ((CoolBar) toolBar.getParent()).getItemCount());
				ToolItem saveItem = toolBar.getItem(0);
				assertEquals("an image and the text as tool tip", "Save", saveItem.getToolTipText());
				assertEquals(GWT.getModuleBaseURL() + "qx/resource/qx/icon/Tango/16/actions/dialog-ok.png",
						saveItem.getImage().getUrl());
				tap(nativeOf(saveItem));
				assertEquals(1, save.runs);

				// the cool bar across the top, the contents below it
				Rectangle area = window.shell().getClientArea();
				// The contents fill the client area below the cool bar; for instance, a 380 by 270
				// client area with a 30 pixel cool bar gives contents at (0, 30) sized 380 by 240.
				Rectangle coolBar = toolBar.getParent().getBounds();
				assertEquals(0, coolBar.y);
				assertTrue(coolBar.height > 0);
				assertEquals(new Rectangle(0, coolBar.height, area.width, area.height - coolBar.height),
						window.contentBounds());

				// added later: a sub-menu marks the bar dirty, a tool bar is updated by the cool bar
				file.add(close);
				window.getMenuBarManager().update(false);
				// The File item is read from the bar again after the update, which may have
				// replaced it; the bar still holds only that one item.
				fileItem = bar.getItem(0);
				assertEquals(1, bar.getItemCount());
				assertEquals(2, fileItem.getMenu().getItemCount());
				ICoolBarManager coolBarManager = window.getCoolBarManager2();
				tools.add(print);
				coolBarManager.update(false);
				// Updating the cool bar adds the Print item to the existing tool bar rather than
				// building a new one.
				assertSame("the cool bar was not rebuilt", toolBar, tools.getControl());
				assertEquals(2, toolBar.getItemCount());
				assertEquals("text without mnemonic", "Print", toolBar.getItem(1).getText());
				// Flushed before the new item is tapped, as after the first build.
				flush();
				tap(nativeOf(toolBar.getItem(1)));
				assertEquals(1, print.runs);
				tap(nativeOf(fileItem));
				flush();
				tap(nativeOf(fileItem.getMenu().getItem(1)));
				assertEquals(1, close.runs);
				// Tapping the second menu item ran only Close, so Open's count is unchanged.
				assertEquals(1, open.runs);
				// Disposes the shell, so no window is left open after the test.
				window.shell().dispose();
			}
		});
	}
}
