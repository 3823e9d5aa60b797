package org.jalsanix.test;

import java.io.ByteArrayInputStream;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;
import org.java.lang2.Class2;
import org.java.lang2.INewInstance;

import com.dalnotia.ui.app.Init;
import com.dalnotia.ui.app.WorkbenchPage2;
import com.dalnotia.ui.app.WorkbenchWindow2;
import com.dalnotia.ui.impl.Global;

/**
 * The workbench the Wb*Test classes share, started once: PlatformUI's RCP window with a menu bar,
 * showing the test plug-in's perspective on its WorkbenchPage2. The plug-in has views l.a, l.b
 * (folder l.left), l.c (beside the editor area), l.d (a placeholder of folder l.right) and the
 * editor l.editor with a contributor.
 */
class WorkbenchFixture {

	static final String PLUGIN_XML = "<plugin>"
			+ "<extension point=\"org.eclipse.ui.perspectives\">"
			+ "<perspective id=\"l.perspective\" name=\"L\" class=\"l.Perspective\"/></extension>"
			+ "<extension point=\"org.eclipse.ui.views\">"
			+ "<view id=\"l.a\" name=\"A\" class=\"l.View\"/>"
			+ "<view id=\"l.b\" name=\"B\" class=\"l.View\" location=\"LEFT_BOTTOM\"/>"
			+ "<view id=\"l.c\" name=\"C\" class=\"l.View\"/>"
			+ "<view id=\"l.d\" name=\"D\" class=\"l.View\"/></extension>"
			+ "<extension point=\"org.eclipse.ui.editors\">"
			+ "<editor id=\"l.editor\" name=\"E\" class=\"l.Editor\" contributorClass=\"l.Contributor\"/>"
			+ "</extension></plugin>";

	static WorkbenchWindow2 window;
	static WorkbenchPage2 page;
	/**
	 * Shared by start() and testNonRcpPage, which both call loadPlugin.
	 */
	private static boolean loaded;

	static class Perspective implements IPerspectiveFactory {
		public void createInitialLayout(IPageLayout layout) {
			String area = layout.getEditorArea();
			IFolderLayout left = layout.createFolder("l.left", IPageLayout.LEFT, 0.25f, area);
			left.addView("l.a");
			left.addView("l.b");
			layout.addView("l.c", IPageLayout.BOTTOM, 0.75f, area);
			layout.createPlaceholderFolder("l.right", IPageLayout.RIGHT, 0.7f, area).addPlaceholder("l.d");
		}
	}

	static class View extends ViewPart {
		Composite parent;
		int disposed;

		/**
		 * Counts calls without super.dispose(), so tests can check the page disposes a part
		 * exactly once.
		 */
		public void dispose() {
			disposed++;
		}

		public void createPartControl(Composite parent) {
			this.parent = parent;
			new Composite(parent, SWT.NONE);
		}
	}

	static class Editor extends EditorPart {
		Composite parent;
		int disposed;

		public void dispose() {
			disposed++;
		}

		public void createPartControl(Composite parent) {
			this.parent = parent;
		}

		/** Refuses an input named "bad", as an editor refuses one it cannot read. */
		public void init(IEditorSite site, IEditorInput input) {
			// Throws after super.init, so site and input are already set.
			super.init(site, input);
			if ("bad".equals(input.getName())) {
				throw new IllegalArgumentException("cannot read bad");
			}
		}

		void edit() {
			setDirty(true);
		}
	}

	static class Input implements IEditorInput {
		private String name;

		Input(String name) {
			this.name = name;
		}

		public ImageDescriptor getImageDescriptor() {
			return null;
		}

		public String getName() {
			return name;
		}
	}

	/** The editor whose "Editor > Run" menu item ran last. */
	static IEditorPart ran;

	/**
	 * Adds an "Editor" menu whose item runs on the editor it is given.
	 */
	static class Contributor implements IEditorActionBarContributor {
		/**
		 * Set by setActiveEditor; Run reads it when clicked, so it acts on the editor active then,
		 * not at init.
		 */
		IEditorPart editor;

		public void init(IActionBars bars, IWorkbenchPage page) {
			MenuManager menu = new MenuManager("Editor");
			menu.add(new Action("Run") {
				@Override
				public void run() {
					ran = editor;
				}
			});
			bars.getMenuManager().add(menu);
		}

		public void setActiveEditor(IEditorPart targetEditor) {
			editor = targetEditor;
		}

		public void dispose() {
		}
	}

	/**
	 * Registers the classes and loads the plug-in once; the extension tables are made again, so
	 * that they hold it.
	 */
	static void loadPlugin() {
		if (loaded) {
			return;
		}
		// Set before the work, so a load that throws is not tried again on a later call.
		loaded = true;
		Init.init();
		// Each class name in PLUGIN_XML needs a factory registered here.
		register("l.Perspective", new INewInstance() {
			public Object newInstance() {
				return new Perspective();
			}
		});
		register("l.View", new INewInstance() {
			public Object newInstance() {
				return new View();
			}
		});
		register("l.Editor", new INewInstance() {
			public Object newInstance() {
				return new Editor();
			}
		});
		register("l.Contributor", new INewInstance() {
			public Object newInstance() {
				return new Contributor();
			}
		});
		try {
			// PLUGIN_XML is plain ASCII, so getBytes()'s default charset does not matter.
			Platform.getExtensionRegistry().initPlugin(new ByteArrayInputStream(PLUGIN_XML.getBytes()),
					"l.plugin");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		resetExtensions();
	}

	private static void register(String name, INewInstance newInstance) {
		Class2.registerINewInstance(name, newInstance);
	}

	/**
	 * JSNI, so the SINGLETON fields are cleared from here; each table is built again on its next
	 * use.
	 */
	private static native void resetExtensions() /*-{
		@com.dalnotia.ui.impl.PerspectiveExtensions::SINGLETON = null;
		@com.dalnotia.ui.impl.ViewExtensions::SINGLETON = null;
		@com.dalnotia.ui.impl.EditorExtensions::SINGLETON = null;
	}-*/;

	/**
	 * Starts the workbench as RCPApp does, on the first call.
	 */
	static void start() {
		// page is assigned only inside the app's run, so it marks a finished start.
		if (page != null) {
			return;
		}
		new SWTApp() {
			@Override
			public void run() {
				// Before loadPlugin and getWorkbench, so the workbench made here is the RCP one
				// whose window casts to WorkbenchWindow2.
				Global.setRCPApp(true);
				loadPlugin();
				window = (WorkbenchWindow2) PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				window.init(false, true);
				page = (WorkbenchPage2) window.getActivePage();
				page.showPerspective("l.perspective");
				window.getShell().setMaximized(true);
				window.getShell().open();
			}
		}.start();
		// Callers read window and page as soon as start returns.
		QxTestCase.flush();
	}
}
