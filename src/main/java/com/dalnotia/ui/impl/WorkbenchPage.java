/*
 * Lays out a workbench page as a horizontal sash split 30/70 into a left and a right column, each
 * a vertical sash of two tab folders; editors open in the right-top folder, and each view goes to
 * the folder named by its configured location. Opening an editor or a view builds a tab whose data
 * is the part, sets up the part's site, creates its controls and then notifies the part listeners.
 * Tab selection, bringToTop and tab closing also report back to those listeners. The page
 * registers its own part listener first, so activations reported to listeners record the active
 * part and swap editor action-bar contributors. Selection is one shared value sent to selection
 * listeners and then to post-selection listeners, whatever part id is given.
 */
package com.dalnotia.ui.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabFolder2Listener;
import org.eclipse.swt.custom.CTabFolderEvent;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.internal.EditorActionBars;
import org.eclipse.ui.internal.WWinActionBars;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.part.ViewPart;
import org.java.lang2.Class2;

/**
 * Also listens to each opened editor's properties so the editor tab's title can follow the dirty
 * flag.
 */
public class WorkbenchPage implements IWorkbenchPage, IPropertyListener {
	/**
	 * Each tab's data holds the IWorkbenchPart shown in it, which is how find maps a part back to
	 * its folder and tab.
	 */
	private CTabFolder leftTop;
	private CTabFolder rightTop;
	private CTabFolder leftBottom;
	private CTabFolder rightBottom;
	/**
	 * Listeners are called in registration order, and duplicates are not rejected, so a listener
	 * added twice is told twice.
	 */
	private ArrayList partListeners = new ArrayList();
	private ArrayList selectionListeners = new ArrayList();
	private ArrayList postSelectionListeners = new ArrayList();

	/**
	 * Maps a view id to the part opened by showView; findView drops entries whose tab no longer
	 * exists.
	 */
	private Map views = new HashMap();
	private Map editorReferences = new HashMap();
	private IActionBars actionBars;
	private boolean showRightBottom = true;

	@Override
	public void saveEditor(IEditorPart part, boolean confirm) {
		// No prompt is shown whatever confirm is; the part saves at once with a monitor that
		// reports nothing.
		part.doSave(new NullProgressMonitor());
	}

	@Override
	public void propertyChanged(Object source, int propId) {
		// Only dirty-flag changes from editors matter, e.g. input "a.txt" shows "*a.txt" while
		// dirty and "a.txt" again once saved.
		if (IWorkbenchPartConstants.PROP_DIRTY == propId
				&& source instanceof IEditorPart) {
			boolean dirty = ((IEditorPart) source).isDirty();
			IEditorPart part = (IEditorPart) source;
			// Only the right-top folder is searched because openEditor puts its tabs there; a part
			// with no tab there changes nothing.
			CTabItem item = find(rightTop, part);
			if (item != null) {
				if (!dirty)
					item.setText(part.getEditorInput().getName());
				else
					item.setText("*" + part.getEditorInput().getName());
			}
		}
	}

	@Override
	public IActionBars getActionBars() {
		// Built on first request and reused by later calls.
		if (actionBars == null) {
			actionBars = new WWinActionBars(window);
		}
		return actionBars;
	}

	public WorkbenchPage(WorkbenchWindow window, Control control) {
		this.window = window;
		Composite parent = (Composite) control;
		// FillLayout makes the single sash form fill the page area.
		parent.setLayout(new FillLayout());

		boolean showRightBottom = false;

		SashForm form = new SashForm(parent, SWT.HORIZONTAL);
		form.setLayout(new FillLayout());

		SashForm left = new SashForm(form, SWT.VERTICAL);
		left.setLayout(new FillLayout());

		leftTop = new CTabFolder(left, SWT.NONE);
		leftTop.setLayout(new FillLayout());
		initTabFolder(leftTop);

		leftBottom = new CTabFolder(left, SWT.NONE);
		leftBottom.setLayout(new FillLayout());
		initTabFolder(leftBottom);
		left.setWeights(new int[] { 50, 50 });

		SashForm right = new SashForm(form, SWT.VERTICAL);
		right.setLayout(new FillLayout());

		rightTop = new CTabFolder(right, 23);
		// Close buttons show on every editor tab, not just the selected one.
		rightTop.setUnselectedCloseVisible(true);
		rightTop.setLayout(new FillLayout());

		initTabFolder(rightTop);

		rightBottom = new CTabFolder(right, SWT.NONE);
		rightBottom.setLayout(new FillLayout());

		initTabFolder(rightBottom);
		// With the flag set false just above, the else branch runs: the right-bottom folder gets
		// zero weight and the editor folder fills the right column.
		if (showRightBottom)
			right.setWeights(new int[] { 60, 40 });
		else
			right.setWeights(new int[] { 100, 0 });
		// Left column takes 30 percent of the width, the editor column 70.
		form.setWeights(new int[] { 30, 70 });

		// rightBottom gets no listeners, so selecting or closing its tabs neither notifies part
		// listeners nor disposes the part.
		initListener(leftTop);
		initListener(leftBottom);
		initListener(rightTop);

		// Being added first, this listener runs before any added later, so activePart and the
		// action bars are updated before other listeners hear of an activation.
		addPartListener(new IPartListener() {

			@Override
			public void partActivated(final IWorkbenchPart part) {
				activePart = part;
				onShowPart(part);
			}

			@Override
			public void partBroughtToTop(IWorkbenchPart part) {

			}

			@Override
			public void partClosed(IWorkbenchPart part) {

			}

			@Override
			public void partDeactivated(IWorkbenchPart part) {

			}

			@Override
			public void partOpened(IWorkbenchPart part) {

			}

		});
	}

	/**
	 * Views are ignored; only editor activations swap contributors, and activating the same editor
	 * again tears down and rebuilds its contributor.
	 */
	private void onShowPart(IWorkbenchPart part) {
		if (!(part instanceof IEditorPart))
			return;
		IEditorPart editorPart = (IEditorPart) part;
		if (oldSelectedPart != null) {

			removeActionBar((IEditorPart) oldSelectedPart);
		}
		showActionBar(editorPart);
		oldSelectedPart = editorPart;
	}

	/**
	 * Last editor whose action bars were shown, used to remove them when another editor is
	 * activated.
	 */
	IWorkbenchPart oldSelectedPart = null;

	/**
	 * Set only by the page's own part listener; null until the first activation.
	 */
	private IWorkbenchPart activePart;

	/**
	 * A closed part is disposed once, each listener is told once, and the part is detached.
	 */
	private void disposePart(IWorkbenchPart part) {
		// Listeners hear partClosed after dispose, so they get a part whose controls are already
		// gone.
		part.dispose();
		for (int i = 0; i < partListeners.size(); i++) {
			((IPartListener) partListeners.get(i)).partClosed(part);
		}
		part.removePropertyListener(this);
	}

	private void initListener(CTabFolder folder) {
		// A tab switch by the user activates the tab's part and brings it to top, each listener
		// getting both calls before the next listener.
		folder.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				for (int i = 0; i < partListeners.size(); i++) {
					IPartListener listener = (IPartListener) partListeners
							.get(i);
					// e.item is the newly selected tab; its data is the part set when the tab was
					// created.
					listener.partActivated(((IWorkbenchPart) e.item.getData()));
					listener.partBroughtToTop((IWorkbenchPart) e.item.getData());
				}
			}
		});
		folder.addCTabFolder2Listener(new CTabFolder2Listener() {

			@Override
			public void close(CTabFolderEvent event) {
				// The event's doit flag is left as is, so after the part is disposed the folder
				// removes the tab itself; there is no save prompt.
				disposePart((IWorkbenchPart) event.item.getData());
			}

			@Override
			public void maximize(CTabFolderEvent event) {

			}

			@Override
			public void minimize(CTabFolderEvent event) {

			}

			@Override
			public void restore(CTabFolderEvent event) {

			}

			@Override
			public void showList(CTabFolderEvent event) {

			}
		});
	}

	private void initTabFolder(CTabFolder tabFolder) {

		// Only the border is set here; layouts are set by the caller.
		tabFolder.setBorderVisible(true);
	}

	@Override
	public void setSelection(ISelection sel) {
		// Stored before listeners run, so getSelection inside a listener already returns the new
		// value.
		this.sel = sel;
		for (int i = 0; i < selectionListeners.size(); i++) {
			ISelectionListener listener = (ISelectionListener) selectionListeners
					.get(i);
			// No source part is known here, so listeners receive null as the part.
			listener.selectionChanged(null, sel);
		}
		firePostSelection(null, sel);
	}

	@Override
	public void setSelection(IWorkbenchPart part, ISelection sel) {
		this.sel = sel;
		for (int i = 0; i < selectionListeners.size(); i++) {
			ISelectionListener listener = (ISelectionListener) selectionListeners
					.get(i);
			listener.selectionChanged(part, sel);
		}
		firePostSelection(part, sel);
	}

	/**
	 * The post-selection listeners hear a selection right after the selection listeners.
	 */
	private void firePostSelection(IWorkbenchPart part, ISelection sel) {
		for (int i = 0; i < postSelectionListeners.size(); i++) {
			((ISelectionListener) postSelectionListeners.get(i)).selectionChanged(part, sel);
		}
	}

	private void createTest(CTabFolder tabFolder) {

		for (int i = 0; i < 30; i++) {
			int insertMark = 1;

			CTabItem item = new CTabItem(tabFolder, SWT.NONE | SWT.CLOSE);
			// Labels count from 1: i=0 gives "Tab (1)", i=29 gives "Tab (30)".
			item.setText("Tab (" + (insertMark + i) + ")");
			Composite composite = new Composite(tabFolder, SWT.BORDER);
			composite.setLayout(new FillLayout());
			item.setControl(composite);
		}
		tabFolder.setSelection(0);
	}

	/**
	 * Folders are searched in the fixed order leftTop, leftBottom, rightTop, rightBottom; the
	 * first match comes back as {folder, tab}, or null when no tab holds the part.
	 */
	private Object[] find(IWorkbenchPart part) {
		Object[] result = null;
		CTabItem item = find(leftTop, part);
		if (item != null) {
			result = new Object[2];
			result[0] = leftTop;
			result[1] = item;
			return result;
		}
		item = find(leftBottom, part);
		if (item != null) {
			result = new Object[2];
			result[0] = leftBottom;
			result[1] = item;
			return result;
		}
		item = find(rightTop, part);
		if (item != null) {
			result = new Object[2];
			result[0] = rightTop;
			result[1] = item;
			return result;
		}
		item = find(rightBottom, part);
		if (item != null) {
			result = new Object[2];
			result[0] = rightBottom;
			result[1] = item;
			return result;
		}
		return result;
	}

	private CTabItem find(CTabFolder tabFolder, IWorkbenchPart part) {

		for (int i = 0; i < tabFolder.getItemCount(); i++) {
			CTabItem item = tabFolder.getItem(i);
			// Identity comparison: the tab must hold this very part object.
			if (item.getData() == part)
				return item;
		}
		return null;
	}

	@Override
	public void activate(IWorkbenchPart part) {

		bringToTop(part);
	}

	@Override
	public void bringToTop(IWorkbenchPart part) {
		// A part with no tab is ignored and no listener is told.
		Object[] objects = find(part);
		if (objects != null) {
			CTabFolder tabFolder = (CTabFolder) objects[0];
			CTabItem item = (CTabItem) objects[1];
			// Selecting the tab here shows it; listeners are then told directly, activation before
			// bring-to-top.
			tabFolder.setSelection(item);
			for (int i = 0; i < partListeners.size(); i++) {
				IPartListener listener = (IPartListener) partListeners.get(i);
				listener.partActivated(part);
				listener.partBroughtToTop(part);
			}
		}
	}

	@Override
	public void closeEditor(IEditorPart part, boolean save) {
		// A dirty part is saved first when asked; then it is closed as when the user closes its
		// tab, and the tab is disposed.
		Object[] objects = find(part);
		if (objects != null) {
			CTabItem item = (CTabItem) objects[1];
			if (save && part.isDirty())
				saveEditor(part, false);
			disposePart(part);
			item.dispose();
		}

	}

	@Override
	public void closeEditors(IEditorReference[] parts, boolean save) {
		for (int i = 0; i < parts.length; i++) {
			// getEditor(true) may restore the editor. The save argument is passed on.
			IEditorPart part = parts[i].getEditor(true);
			closeEditor(part, save);
		}
	}

	@Override
	public IViewPart findView(String id) {
		// A view whose tab was closed stays in the map until this check, e.g. after its tab closes
		// findView returns null and drops the id.
		IViewPart part = (IViewPart) views.get(id);
		if (find(part) == null) {
			views.remove(id);
			return null;
		}
		return part;
	}

	@Override
	public IEditorPart getActiveEditor() {
		// The selected right-top tab counts as the active editor, whichever part holds focus.
		CTabItem item = rightTop.getSelection();
		if (item != null)
			return (IEditorPart) item.getData();
		return null;
	}

	@Override
	public IEditorReference[] getEditorReferences() {
		ArrayList<IEditorReference> l = new ArrayList<IEditorReference>();
		// Only the right-top folder, where editors live, is walked.
		for (int i = 0; i < rightTop.getItemCount(); i++) {
			CTabItem item = rightTop.getItem(i);
			IEditorPart part = (IEditorPart) item.getData();
			IEditorReference ref = (IEditorReference) editorReferences.get(part);
			if (ref == null) {
				ref = new EditorReference(part);
				l.add(ref);
			}
		}
		return l.toArray(new IEditorReference[0]);
	}

	@Override
	public IEditorPart[] getEditors() {
		ArrayList<IEditorPart> l = new ArrayList<IEditorPart>();
		// Editors come back in the tab order of the right-top folder.
		for (int i = 0; i < rightTop.getItemCount(); i++) {
			CTabItem item = rightTop.getItem(i);
			l.add((IEditorPart) item.getData());
		}
		return l.toArray(new IEditorPart[0]);
	}

	@Override
	public IWorkbenchWindow getWorkbenchWindow() {

		return window;
	}

	private WorkbenchWindow window;

	@Override
	public void openEditor(IEditorInput input, String id) {
		EditorConfig editor = EditorExtensions.getInstance().getEditor(id);
		CTabItem item = null;
		try {
			// The editor config's class name is instantiated reflectively; every call opens a new
			// tab, even for an input already open.
			Class2 clazz = Class2.forName(editor.getClazz());

			EditorPart part = (EditorPart) clazz.newInstance();
			// The tab and its composite are created before the part is initialised. If init fails,
			// the catch below takes the tab away again.
			item = new CTabItem(rightTop, SWT.NONE | SWT.CLOSE);
			item.setText(input.getName());
			Composite composite = new Composite(rightTop, SWT.BORDER);
			composite.setLayout(new FillLayout());
			item.setControl(composite);
			item.setData(part);
			if (input.getImageDescriptor() != null)
				item.setImage(input.getImageDescriptor().createImage());
			EditorSite site = new EditorSite();
			site.setShell(Global.getShell());
			site.setPart(part);
			site.setWorkbenchPage(this);
			site.setWorkbenchWindow(window);
			site.setId(editor.getId());
			// Each editor gets its own action bars under its config id; showActionBar later hands
			// them to a contributor.
			EditorActionBars bar = new EditorActionBars(this, window,
					editor.getId());
			site.setActionBars(bar);
			part.setEditorSite(site);
			// The site is fully set up before init, since the part may read it during init.
			part.init(site, input);

			// The page listens only after init; the direct call below then sets the starting
			// title.
			part.addPropertyListener(this);
			try {
				// refresh the tab title from the dirty state
				propertyChanged(part, IWorkbenchPartConstants.PROP_DIRTY);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Controls are built inside the tab's composite after init and before the tab is
			// selected.
			part.createPartControl(composite);
			rightTop.setSelection(item);
			bar.activate();
			// Each listener gets partOpened then partActivated, so the page's own listener
			// switches action bars to the new editor.
			for (int i = 0; i < partListeners.size(); i++) {
				IPartListener listener = (IPartListener) partListeners.get(i);
				listener.partOpened(part);
				listener.partActivated(part);
			}
		} catch (Exception e) {
			// A failure in reflection, init or control creation removes the half-built tab;
			// nothing is rethrown.
			if (item != null)
				item.dispose();
			e.printStackTrace();
		}

	}

	/**
	 * A new contributor instance is created on every activation, using the editor's site id to
	 * look up its config; removeActionBar disposes it. Failures are printed and swallowed.
	 */
	public void showActionBar(IEditorPart part) {
		// The site id is the editor config id that openEditor gave the site.
		EditorConfig editor = EditorExtensions.getInstance().getEditor(
				part.getSite().getId());
		try {
			Class2 clazz = Class2.forName(editor.getContributorClass());
			IEditorActionBarContributor abc = (IEditorActionBarContributor) clazz
					.newInstance();
			// Kept before init so removeActionBar can dispose it even if init throws.
			contributor = abc;
			abc.init(part.getEditorSite().getActionBars(), this);
			abc.setActiveEditor(part);
			part.getEditorSite().getActionBars().updateActionBars();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * At most one contributor is held, the one of the last shown editor.
	 */
	private IEditorActionBarContributor contributor;

	/**
	 * Disposes the current contributor, then the given editor's action bars, then refreshes them
	 * so their items go away; failures are printed.
	 */
	public void removeActionBar(IEditorPart part) {
		try {
			if (contributor != null) {
				contributor.dispose();
				contributor = null;
			}
			((EditorActionBars) part.getEditorSite().getActionBars()).dispose();
			part.getEditorSite().getActionBars().updateActionBars();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean isVisible(IWorkbenchPart part) {
		Object[] objects = find(part);
		if (objects != null) {
			CTabFolder tabFolder = (CTabFolder) objects[0];
			CTabItem item = (CTabItem) objects[1];
			// A part counts as visible only when its tab is the selected one in its folder.
			if (item.equals(tabFolder.getSelection()))
				return true;
		}
		return false;
	}

	@Override
	public IViewPart showView(String id) {
		// An already open view is brought to top and returned, so repeated calls do not add tabs.
		IViewPart existing = findView(id);
		if (existing != null) {
			bringToTop(existing);
			return existing;
		}
		ViewConfig view = ViewExtensions.getInstance().getView(id);
		try {
			Class2 clazz = Class2.forName(view.getClazz());
			ViewPart part = (ViewPart) clazz.newInstance();
			CTabFolder folder = leftTop;
			String location = view.getLocation();
			// A missing location means left top; matching ignores case, e.g. "left_bottom" picks
			// leftBottom and any unknown value keeps leftTop.
			if (location == null)
				location = "";
			if (location.equalsIgnoreCase("LEFT_BOTTOM")) {
				folder = leftBottom;
			} else if (location.equalsIgnoreCase("RIGHT_BOTTOM")) {
				folder = rightBottom;
			}
			CTabItem item = new CTabItem(folder, SWT.NONE);
			item.setText(view.getName());
			Composite composite = new Composite(folder, SWT.BORDER);
			composite.setLayout(new FillLayout());
			item.setControl(composite);
			item.setData(part);

			if (view.getIcon() != null)
				item.setImage(Global.getImage(view.getIcon()));
			ViewSite site = new ViewSite();
			site.setShell(Global.getShell());
			site.setPart(part);
			site.setWorkbenchPage(this);
			site.setWorkbenchWindow(window);
			site.setId(view.getId());
			part.setViewSite(site);
			// Registered under the requested id, which findView and later showView calls look up.
			views.put(id, part);
			folder.setSelection(item);
			part.createPartControl(composite);
			// Views get only partOpened, not partActivated, so opening one leaves activePart and
			// the editor action bars unchanged.
			for (int i = 0; i < partListeners.size(); i++) {
				IPartListener listener = (IPartListener) partListeners.get(i);
				listener.partOpened(part);
			}
			return part;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// null tells the caller the view could not be created.
		return null;
	}

	@Override
	public void addPostSelectionListener(ISelectionListener listener) {
		this.postSelectionListeners.add(listener);

	}

	@Override
	public void addPostSelectionListener(String partId,
			ISelectionListener listener) {
		// The part id is not used; the listener hears selections from every part.
		this.postSelectionListeners.add(listener);
	}

	@Override
	public void addSelectionListener(ISelectionListener listener) {
		this.selectionListeners.add(listener);
	}

	@Override
	public void addSelectionListener(String partId, ISelectionListener listener) {
		// The part id is not used here either.
		this.selectionListeners.add(listener);
	}

	private ISelection sel;

	@Override
	public ISelection getSelection() {
		return sel;
	}

	@Override
	public ISelection getSelection(String partId) {
		// Same shared selection whatever part id is asked for.
		return sel;
	}

	@Override
	public void removePostSelectionListener(ISelectionListener listener) {
		// List.remove takes out only the first equal entry.
		this.postSelectionListeners.remove(listener);

	}

	@Override
	public void removePostSelectionListener(String partId,
			ISelectionListener listener) {
		this.postSelectionListeners.remove(listener);

	}

	@Override
	public void removeSelectionListener(ISelectionListener listener) {

		this.selectionListeners.remove(listener);
	}

	@Override
	public void removeSelectionListener(String partId,
			ISelectionListener listener) {
		this.selectionListeners.remove(listener);
	}

	@Override
	public void addPartListener(IPartListener listener) {
		this.partListeners.add(listener);
	}

	@Override
	public IWorkbenchPart getActivePart() {

		return activePart;
	}

	@Override
	public void removePartListener(IPartListener listener) {
		this.partListeners.remove(listener);
	}

	@Override
	public void showPerspective(String id) {

	}

	private boolean inited = false;

}
