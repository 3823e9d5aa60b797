/*
 * Starts a small RCPApp subclass inside qooxdoo, then reads back what it built. App supplies the
 * application name, the perspective id, a plugin descriptor built from PLUGIN_XML, and factories
 * keyed by the class names that XML names. It fills both the menu bar and the cool bar with one
 * shared Save action. testStart calls start and flush, then checks the shell through Global, the
 * tab folder through the active workbench page, and the cool bar through find.
 */
package org.jalsanix.test;

import java.util.List;
import java.util.Map;

import com.google.gwt.resources.client.TextResource;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.java.lang2.INewInstance;

import com.dalnotia.ui.app.RCPApp;
import com.dalnotia.ui.app.WorkbenchPage2;
import com.dalnotia.ui.impl.Global;
import com.dalnotia.ui.impl.rcp.PluginResource;

/**
 * Starting a small RCPApp subclass yields a maximized shell titled with
 * getApplicationName(), its menu bar and cool bar holding what fillMenuBar and fillCoolBar added,
 * and the initial perspective's views in their folders. RCPApp starts the page's one workbench,
 * so this test has a module, and a page, of its own.
 */
public class RcpStartTest extends QxTestCase {

	@Override
	public String getModuleName() {
		return "org.jalsanix.test.RcpTest";
	}

	/**
	 * The class attributes t.Perspective and t.View must match the keys that
	 * register_Class2_newInstance puts. The view name "%one" is looked up in the properties text
	 * that registerPluginResources passes, so its tab reads "One" while "Two" stays literal.
	 */
	static final String PLUGIN_XML = "<plugin>"
			+ "<extension point=\"org.eclipse.ui.perspectives\">"
			+ "<perspective id=\"t.perspective\" name=\"T\" class=\"t.Perspective\"/></extension>"
			+ "<extension point=\"org.eclipse.ui.views\">"
			+ "<view id=\"t.one\" name=\"%one\" class=\"t.View\"/>"
			+ "<view id=\"t.two\" name=\"Two\" class=\"t.View\"/></extension></plugin>";

	static class View extends ViewPart {
		public void createPartControl(Composite parent) {
		}
	}

	static class App extends RCPApp {
		/**
		 * The same action goes into the File menu and the tool bar. The menu item keeps the text
		 * "&Save", while testStart expects the tool item to read "Save".
		 */
		final Action save = new Action() {
			{
				setText("&Save");
			}
		};

		protected String getApplicationName() {
			return "RCP test";
		}

		protected String getInitialWindowPerspectiveId() {
			return "t.perspective";
		}

		protected boolean isShowMenuBar() {
			return true;
		}

		protected boolean isShowCoolBar() {
			return true;
		}

		protected void register_Class2_forName(Map<String, Class> forNames) {
		}

		protected void register_Class2_newInstance(Map<String, INewInstance> newInstances) {
			// Each key is a class name from PLUGIN_XML, and each factory returns a fresh object
			// per call.
			newInstances.put("t.Perspective", new INewInstance() {
				public Object newInstance() {
					return new IPerspectiveFactory() {
						public void createInitialLayout(IPageLayout layout) {
							// The folder id t.left is what testStart passes to findFolder. Views
							// are added in order, so t.one becomes tab 0 and t.two tab 1.
							IFolderLayout left = layout.createFolder("t.left", IPageLayout.LEFT, 0.3f,
									layout.getEditorArea());
							left.addView("t.one");
							left.addView("t.two");
						}
					};
				}
			});
			newInstances.put("t.View", new INewInstance() {
				public Object newInstance() {
					return new View();
				}
			});
		}

		protected void registerPluginResources(List<PluginResource> plugins) {
			// The second resource holds the "one = One" property that resolves the "%one" view
			// name.
			plugins.add(createPluginResource("t.plugin", text(PLUGIN_XML), text("one = One\n")));
		}

		protected TextResource getDefaultPerferenceStoreResource() {
			return null;
		}

		protected void fillMenuBar(IMenuManager menu) {
			MenuManager file = new MenuManager("&File", "file");
			file.add(save);
			menu.add(file);
		}

		protected void fillCoolBar(ICoolBarManager coolBar) {
			ToolBarManager tools = new ToolBarManager(SWT.FLAT);
			tools.add(save);
			coolBar.add(tools);
		}

		protected void preWindowOpen(Shell shell) {
		}

		protected void postWindowOpen(Shell shell) {
		}
	}

	static TextResource text(final String text) {
		return new TextResource() {
			public String getText() {
				return text;
			}

			public String getName() {
				return "text";
			}
		};
	}

	public void testStart() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new App().start();
				flush();
				Shell shell = Global.getShell();
				assertEquals("RCP test", shell.getText());
				assertTrue(shell.getMaximized() && shell.getVisible());

				// Index 0 is the File menu, because fillMenuBar adds only that one manager.
				MenuItem file = shell.getMenuBar().getItems()[0];
				assertEquals("&File", file.getText());
				assertEquals("&Save", file.getMenu().getItems()[0].getText());

				CoolBar coolBar = find(shell);
				assertNotNull("a cool bar in the shell", coolBar);
				// The cool bar's first item carries the ToolBar that was made from the
				// ToolBarManager added in fillCoolBar.
				ToolBar tools = (ToolBar) coolBar.getItems()[0].getControl();
				assertEquals("Save", tools.getItems()[0].getText());

				WorkbenchPage2 page = (WorkbenchPage2) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getActivePage();
				// The folder is found by the id given in createInitialLayout. An edit area folder
				// is expected as well, since the layout was placed relative to the editor area.
				CTabFolder left = page.getLayout().findFolder("t.left");
				assertEquals(2, left.getItemCount());
				assertEquals("One", left.getItem(0).getText());
				assertEquals("Two", left.getItem(1).getText());
				assertNotNull(page.getLayout().getEditAreaFolder());
			}
		});
	}

	/**
	 * Searches depth first in child order and returns the first CoolBar found, or null if none is
	 * found. The children of a CoolBar are not searched.
	 */
	private static CoolBar find(Composite composite) {
		for (Control child : composite.getChildren()) {
			if (child instanceof CoolBar) {
				return (CoolBar) child;
			}
			if (child instanceof Composite) {
				CoolBar found = find((Composite) child);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
