/*
 * Configures the Notes application on top of RCPApp: its name, its first perspective, a visible
 * menu bar and cool bar, the plug-in texts and default preferences, and the classes the base may
 * create by name. One Save action instance is shared by the File menu and the cool bar, so both
 * run the same code.
 */
package org.jalsanix.example.client;

import java.util.List;
import java.util.Map;

import com.google.gwt.resources.client.TextResource;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.java.lang2.INewInstance;

import com.dalnotia.ui.app.RCPApp;
import com.dalnotia.ui.impl.rcp.PluginResource;

/**
 * The example RCP application: a perspective with a folder of two views beside the editor area,
 * a notes view that opens notes in editors, and a File menu and a cool bar whose Save action saves
 * the active editor.
 */
public class ExampleApp extends RCPApp {

	private static final String PLUGIN_ID = "org.jalsanix.example";

	/**
	 * Choosing either the menu item or the tool item runs this same object, and it does nothing
	 * when no editor is active.
	 */
	private final Action save = new Action() {
		{
			// The menu shows this mnemonic form, while the tool bar item drops the ampersand and
			// shows Save.
			setText("&Save");
		}

		@Override
		public void run() {
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			IEditorPart editor = page.getActiveEditor();
			if (editor != null) {
				// Passing false asks for no confirmation before saving.
				page.saveEditor(editor, false);
			}
		}
	};

	protected String getApplicationName() {
		return "Notes";
	}

	protected String getInitialWindowPerspectiveId() {
		return "example.perspective";
	}

	protected boolean isShowMenuBar() {
		return true;
	}

	protected boolean isShowCoolBar() {
		return true;
	}

	/**
	 * Each of the four classes is keyed by its fully qualified name, the same keys that
	 * register_Class2_newInstance uses below.
	 */
	protected void register_Class2_forName(Map<String, Class> forNames) {
		forNames.put(NotesPerspective.class.getName(), NotesPerspective.class);
		forNames.put(NotesView.class.getName(), NotesView.class);
		forNames.put(InfoView.class.getName(), InfoView.class);
		forNames.put(NoteEditor.class.getName(), NoteEditor.class);
	}

	/**
	 * Each factory builds a new object on every call.
	 */
	protected void register_Class2_newInstance(Map<String, INewInstance> newInstances) {
		newInstances.put(NotesPerspective.class.getName(), new INewInstance() {
			public Object newInstance() {
				return new NotesPerspective();
			}
		});
		newInstances.put(NotesView.class.getName(), new INewInstance() {
			public Object newInstance() {
				return new NotesView();
			}
		});
		newInstances.put(InfoView.class.getName(), new INewInstance() {
			public Object newInstance() {
				return new InfoView();
			}
		});
		newInstances.put(NoteEditor.class.getName(), new INewInstance() {
			public Object newInstance() {
				return new NoteEditor();
			}
		});
	}

	protected void registerPluginResources(List<PluginResource> plugins) {
		plugins.add(createPluginResource(PLUGIN_ID, ExampleResources.INSTANCE.pluginXml(),
				ExampleResources.INSTANCE.pluginProperties()));
	}

	protected TextResource getDefaultPerferenceStoreResource() {
		return ExampleResources.INSTANCE.preferences();
	}

	protected void fillMenuBar(IMenuManager menu) {
		MenuManager file = new MenuManager("&File", "file");
		file.add(save);
		menu.add(file);
	}

	/**
	 * The action goes through a flat tool bar because a cool bar shows nothing for a bare action
	 * item.
	 */
	protected void fillCoolBar(ICoolBarManager coolBar) {
		ToolBarManager tools = new ToolBarManager(SWT.FLAT);
		tools.add(save);
		coolBar.add(tools);
	}

	/**
	 * Nothing needs to be done before or after the window opens.
	 */
	protected void preWindowOpen(Shell shell) {
	}

	protected void postWindowOpen(Shell shell) {
	}
}
