/*
 * Hosts the editors and views of one window as tabs of SWT tab folders supplied by a PageLayout,
 * and serves as that window's page, part service and selection service. Editors and views are made
 * by reflection from configs looked up by id. Each is wired to a site, given a tab whose data is
 * the part, and announced to the registered part listeners. The constructor registers an internal
 * part listener first, so activations routed through partListeners also swap the editor's action
 * bar contributor, and closes remove it. Tab clicks and tab closes reach that path only for
 * folders passed to initListener.
 */
package com.dalnotia.ui.app;

import com.dalnotia.ui.impl.EditorConfig;
import com.dalnotia.ui.impl.EditorExtensions;
import com.dalnotia.ui.impl.EditorReference;
import com.dalnotia.ui.impl.EditorSite;
import com.dalnotia.ui.impl.Global;
import com.dalnotia.ui.impl.PageLayout;
import com.dalnotia.ui.impl.ViewConfig;
import com.dalnotia.ui.impl.ViewExtensions;
import com.dalnotia.ui.impl.ViewSite;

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

public class WorkbenchPage2 implements IWorkbenchPage,IPropertyListener{
	private PageLayout layout;	
	
	private TreeNode root;
	/**
	 * Perspectives keyed by id; getPerspective reads from this map but does not add to it.
	 */
	private Map<String, Perspective> perspectives = new HashMap<String, Perspective>();
	@Override
	public void saveEditor(IEditorPart editor, boolean confirm) {
		editor.doSave(new NullProgressMonitor());
	}
	public Map<String, Perspective> getPerspectives(){
		return perspectives;
	}
	/**
	 * Returns the stored perspective for id, or else a new Perspective bound to this page, built
	 * afresh on each such call since it is not put into the map.
	 */
	public Perspective getPerspective(String id){
		Perspective p = perspectives.get(id);
		if(p==null){
			p = new Perspective(id,this);
		}
		return p;
	}
	public PageLayout getLayout(){
		return layout;
	}
	private WorkbenchWindow2 window;
	/**
	 * Registration order is notification order, a listener added twice is notified twice, and
	 * remove drops one occurrence only.
	 */
	private ArrayList partListeners = new ArrayList();
	private ArrayList selectionListeners = new ArrayList();
	private ArrayList postSelectionListeners = new ArrayList();
	/**
	 * View parts keyed by view id, filled by addView and pruned by findView once a view's tab is
	 * gone.
	 */
	private Map views = new HashMap();
	private Map editorReferences = new HashMap();
	private IActionBars actionBars;
	/**
	 * Keeps an editor tab's title in step with its dirty flag: for an input named a.txt the tab
	 * reads *a.txt while dirty and a.txt once saved. Other property ids, non-editor sources and
	 * editors without a tab in the edit area are ignored.
	 */
	public void propertyChanged(Object source, int propId) {
		if(IWorkbenchPartConstants.PROP_DIRTY==propId){
			if(source instanceof IEditorPart){
				boolean dirty = ((IEditorPart) source).isDirty();
				IEditorPart part = (IEditorPart)source;
				
				CTabItem item = find(getLayout().getEditAreaFolder(), part);
				if(item!=null){
					if(!dirty){
						item.setText(part.getEditorInput().getName());
					}else{
						item.setText("*"+part.getEditorInput().getName());
					}
				}
				
			}
		}
	}
	public IActionBars getActionBars() {
		// Made on first request and reused afterwards, backed by the window's bars.
		if(actionBars==null){
			actionBars = new WWinActionBars(window);
		}
		return actionBars;
	}
	public WorkbenchPage2(WorkbenchWindow2 window, Control control) {
		this.window = window;
		// The control must be a Composite; the window passes the page area it created.
		Composite parent = (Composite)control;
		parent.setLayout(new FillLayout());
		layout = new PageLayout(parent);
        // Added before any other listener, so it runs first: activation records activePart and
        // swaps action bars, and closing drops them.
        addPartListener( new IPartListener() {
            public void partActivated(IWorkbenchPart part) {
            	activePart = part;
            	onShowPart(part);
            }

            public void partBroughtToTop(IWorkbenchPart part) {
            }

            public void partClosed(IWorkbenchPart part) {
            	onClosePart(part);
            }

            public void partDeactivated(IWorkbenchPart part) {
            }

            public void partOpened(IWorkbenchPart part) {
            }

        });
	}
    // swaps the action bar contributions from the previously shown editor to the new one
    private void onShowPart(IWorkbenchPart part) {
    	if(!(part instanceof IEditorPart))return;
    	IEditorPart p = (IEditorPart) part;
    	// Only one contributor field is kept, so the previous editor's bars and contributor are
    	// torn down before the new ones are made.
    	if(oldSelectedPart!=null){
    		removeActionBar((IEditorPart)oldSelectedPart);
    	}
    	showActionBar(p);
    	oldSelectedPart = p;
    }
    IWorkbenchPart oldSelectedPart = null;
    private IWorkbenchPart activePart;
    // a closed part is disposed once, each listener is told, and the part is unhooked
    private void disposePart(IWorkbenchPart part) {
    	// Reached from closeEditor and the tab close handler; listeners, including the internal
    	// one that removes the action bars, see the part already disposed.
    	part.dispose();
    	for(int i=0; i<partListeners.size(); i++){
    		((IPartListener) partListeners.get(i)).partClosed(part);
    	}
    	part.removePropertyListener(this);
    }
    // the active editor's contributions go with it
    private void onClosePart(IWorkbenchPart part) {
    	// Only the editor whose bars are showing needs cleanup; closing any other tab leaves the
    	// current bars alone.
    	if(part==oldSelectedPart){
    		removeActionBar((IEditorPart)part);
    		oldSelectedPart = null;
    	}
    }

	/**
	 * Call once for each folder whose tab clicks and closes should reach part listeners; selecting
	 * a tab from code sends no SWT selection event, so such code fires the listeners itself.
	 */
	public void initListener(final CTabFolder folder) {
		// top select
		folder.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				//fire
				for(int i=0; i<partListeners.size(); i++){
					IPartListener l = (IPartListener) partListeners.get(i);					
					// The tab's data is the part set by openEditor or addView, so each listener
					// sees activation, then bring-to-top.
					l.partActivated((IWorkbenchPart) e.item.getData());
					l.partBroughtToTop((IWorkbenchPart) e.item.getData());
				}
				
			}

		});

		// tab close listener
		folder.addCTabFolder2Listener(new CTabFolder2Listener() {
			public void close(CTabFolderEvent event) {
				// The event's doit is left true, so SWT then disposes the tab itself; disposePart
				// handles only the part.
				disposePart((IWorkbenchPart) event.item.getData());
			}

			public void maximize(CTabFolderEvent event) {
			}

			public void minimize(CTabFolderEvent event) {
			}

			public void restore(CTabFolderEvent event) {
			}

			public void showList(CTabFolderEvent event) {
			}
		});
	}

	private void initTabFolder(CTabFolder tabFolder) {
		tabFolder.setBorderVisible(true);
	}
	private ISelection sel;
	/**
	 * Stores the one page-wide selection and reports it with no source part, first to selection
	 * listeners, then to post-selection listeners.
	 */
	public void setSelection(ISelection selection) {
		this.sel =selection;
		for(int i=0;i<selectionListeners.size();i++){
			ISelectionListener l = (ISelectionListener) selectionListeners.get(i);
			l.selectionChanged(null, selection);
		}
		firePostSelection(null, selection);
	}
	/**
	 * The source part is passed through to listeners, but the stored selection is still the single
	 * shared one, not kept per part.
	 */
	public void setSelection(IWorkbenchPart part, ISelection selection) {
		this.sel = selection;
		for(int i=0;i<selectionListeners.size();i++){
			ISelectionListener l = (ISelectionListener) selectionListeners.get(i);
			l.selectionChanged(part, selection);
		}
		firePostSelection(part, selection);
	}
	/**
	 * The post-selection listeners hear a selection right after the selection listeners.
	 */
	private void firePostSelection(IWorkbenchPart part, ISelection selection) {
		for(int i=0;i<postSelectionListeners.size();i++){
			((ISelectionListener) postSelectionListeners.get(i)).selectionChanged(part, selection);
		}
	}
	private void createTest(CTabFolder tabFolder) {
		for (int i = 0; i < 30; i++) {
			int insertMark = 1;
			CTabItem item = new CTabItem(tabFolder, SWT.CLOSE);
			item.setText("Tab (" + (insertMark + i) + ")");
			Composite composite = new Composite(tabFolder, SWT.BORDER);
			composite.setLayout(new FillLayout());
			item.setControl(composite);
		}
		tabFolder.setSelection(0);
	}
	/**
	 * Returns a two-element array holding the tab's folder and the tab, or null when the layout
	 * holds no tab for the part.
	 */
	private Object[] find(IWorkbenchPart part) {
		Object[] rtn = null;
		CTabItem item = getLayout().find(part);
		if(item!=null){
			rtn = new Object[2];
			rtn[0] = item.getParent();
			rtn[1] = item;
			return rtn;
		}
		return rtn;
	}
	/**
	 * Linear scan by identity on tab data within one folder; null when absent.
	 */
	private CTabItem find(CTabFolder tabFolder, IWorkbenchPart part) {
		for(int i=0; i<tabFolder.getItemCount(); i++){
			CTabItem item = tabFolder.getItem(i);
			if(item.getData()==part)return item;
		}
		return null;
	}
	public void activate(IWorkbenchPart part) {
		bringToTop(part);
	}
	/**
	 * Does nothing for a part without a tab; otherwise selects its tab and, because selection from
	 * code sends no event, tells each part listener itself.
	 */
	public void bringToTop(IWorkbenchPart part) {
		Object[] objects = find(part);
		if(objects!=null){
			CTabFolder tabFolder = (CTabFolder)objects[0];
			CTabItem item = (CTabItem)objects[1];
			tabFolder.setSelection(item);
			
			for(int i=0; i<partListeners.size(); i++){
				IPartListener l = (IPartListener) partListeners.get(i);
				l.partActivated(part);
				l.partBroughtToTop(part);
			}
			
			return;
		}
	}
	public void closeEditor(IEditorPart editor, boolean save) {
		Object[] objects = find(editor);
		if(objects!=null){
			CTabItem item = (CTabItem)objects[1];
			// With save false, or a clean editor, unsaved changes are dropped.
			if(save && editor.isDirty()){
				saveEditor(editor, false);
			}
			// As when the user closes the tab.
			disposePart(editor);
			// Disposing the tab takes away its control.
			item.dispose();
		}
		
	}
	public void closeEditors(IEditorReference[] editorRefs, boolean save) {
		for(int i=0; i<editorRefs.length; i++){
			IEditorReference ref = editorRefs[i];
			// Each editor is closed in array order with the same save flag.
			IEditorPart part = ref.getEditor(true);
			closeEditor(part, save);
		}
		
	}
	public IViewPart findView(String id) {
		IViewPart part = (IViewPart) views.get(id);
		// A view is reported only while a tab still holds it; an entry whose tab is gone is
		// removed so showView makes the view anew.
		if(find(part)==null){
			views.remove(id);
			return null;
		}else{			
			return part;
		}
	}
	public IEditorPart getActiveEditor() {
		// Uses the selected tab of the edit area even when another folder holds focus; null when
		// the edit area has no selection.
		CTabItem item = getLayout().getEditAreaFolder().getSelection();
		if(item!=null){
			return (IEditorPart) item.getData();
		}
		return null;
	}
	public IEditorReference[] getEditorReferences() {
		CTabFolder editorArea = getLayout().getEditAreaFolder();
		ArrayList<IEditorReference> l = new ArrayList<IEditorReference>();
		for(int i=0; i<editorArea.getItemCount(); i++){
			CTabItem item = editorArea.getItem(i);
			IEditorPart part = (IEditorPart)item.getData();
			IEditorReference ref = (IEditorReference) editorReferences.get(part);
			if(ref==null){
				ref = new EditorReference(part);
				l.add(ref);
			}
		}
		return l.toArray(new IEditorReference[0]);
	}
	public IEditorPart[] getEditors() {
		CTabFolder editorArea = getLayout().getEditAreaFolder();
		ArrayList<IEditorPart> l = new ArrayList<IEditorPart>();
		// Editors come back in tab order.
		for(int i=0; i<editorArea.getItemCount(); i++){
			CTabItem item = editorArea.getItem(i);
			l.add((IEditorPart)item.getData());
		}
		return l.toArray(new IEditorPart[0]);
	}
	public IWorkbenchWindow getWorkbenchWindow() {
		return window;
	}
	
	public void openEditor(IEditorInput input, String id) {
		CTabFolder editorArea = getLayout().getEditAreaFolder();
		EditorConfig editor = EditorExtensions.getInstance().getEditor(id);
		CTabItem item = null;
		try {
            // Class loaded by name from the editor config and made through its no-argument
            // constructor.
            Class2 clazz = Class2.forName(editor.getClazz());
            EditorPart part = (EditorPart)clazz.newInstance();
            // The tab is created before init so that a failure from here on can dispose it in the
            // catch below.
            item = new CTabItem(editorArea, SWT.CLOSE);
            item.setText(input.getName());
            Composite composite = new Composite(editorArea, SWT.BORDER);
            composite.setLayout(new FillLayout());
            item.setControl(composite);
            item.setData(part);
            if(input.getImageDescriptor()!=null){
            	item.setImage(input.getImageDescriptor().createImage());
            }

            EditorSite site = new EditorSite();
            site.setShell(Global.getShell());
            site.setPart(part);
            site.setWorkbenchPage(this);
            site.setWorkbenchWindow(window);
            site.setId(editor.getId());
            // Each editor gets its own action bars keyed by the editor id; showActionBar later
            // plugs a contributor into them.
            EditorActionBars bar = new EditorActionBars(this,window,editor.getId());            
            site.setActionBars(bar);
            part.setEditorSite(site);
            part.init(site, input);  
            part.addPropertyListener(this);
            
            try{
            	// Sets the initial tab title, starred if the editor starts dirty; an error here is
            	// printed rather than aborting the open.
            	this.propertyChanged(part, IWorkbenchPartConstants.PROP_DIRTY);
            }catch(Exception ee){
            	ee.printStackTrace();
            }
    
            part.createPartControl(composite);
            // Selecting from code sends no event, so the loop below announces the part; its
            // partActivated reaches the internal listener, which shows this editor's contributor.
            editorArea.setSelection(item);
            bar.activate();
            for(int i=0; i<partListeners.size(); i++){
				IPartListener l = (IPartListener) partListeners.get(i);
				l.partOpened(part);
				l.partActivated(part);
			}
        }catch (Exception e) {
            // A tab that failed to open is taken away again.
            if(item!=null){
            	item.dispose();
            }
            e.printStackTrace();
        }
		
	}
	public void showActionBar(IEditorPart part) {
		// A fresh contributor is made from the config's contributor class on every show and kept
		// in contributor so removeActionBar can dispose it.
		EditorConfig editor = EditorExtensions.getInstance().getEditor(part.getSite().getId());
		try {
            Class2 clazz = Class2.forName(editor.getContributorClass());
            IEditorActionBarContributor abc = (IEditorActionBarContributor) clazz
                    .newInstance();
            contributor = abc;
            abc.init(part.getEditorSite().getActionBars(), this);
            abc.setActiveEditor(part);

            part.getEditorSite().getActionBars().updateActionBars();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	// the contributor of the shown editor, disposed with its bars
	private IEditorActionBarContributor contributor;
	/**
	 * Disposes the current contributor, if any, and the editor's own bars, then refreshes them so
	 * the removed items disappear; failures are printed and swallowed.
	 */
	public void removeActionBar(IEditorPart part) {
		try {
			if(contributor!=null){
				contributor.dispose();
				contributor = null;
			}
			((EditorActionBars)part.getEditorSite().getActionBars()).dispose();
			part.getEditorSite().getActionBars().updateActionBars();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	/**
	 * True only when the part has a tab and that tab is the selected one of its folder.
	 */
	public boolean isVisible(IWorkbenchPart part) {
		Object[] objects = find(part);
		if(objects!=null){
			CTabFolder tabFolder = (CTabFolder)objects[0];
			CTabItem item = (CTabItem)objects[1];
			if(item.equals(tabFolder.getSelection()))return true;
		}
		return false;
	}
	/**
	 * Makes the view in a new tab of the node's folder; the first tab of a folder is selected.
	 * Returns null when the view can't be made.
	 */
	public IViewPart addView(String id,TreeNode node){
		ViewConfig view = ViewExtensions.getInstance().getView(id);
		if(view==null){
			System.err.println("Can't find view '"+id+"' in configs.");
			return null;
		}
		try {
            Class2 clazz = Class2.forName(view.getClazz());
            ViewPart part = (ViewPart)clazz.newInstance();
            CTabFolder folder = node.getFolder();
            CTabItem item = new CTabItem(folder, SWT.CLOSE);
            item.setText(view.getName());
            Composite composite = new Composite(folder, SWT.BORDER);
            composite.setLayout(new FillLayout());
            item.setControl(composite);
            item.setData(part);          
            // Only a folder with no selection picks the new tab, so later views open behind the
            // current one.
            if(folder.getSelection()==null){
            	folder.setSelection(item);
            }
            if(view.getIcon()!=null){
            	item.setImage(Global.getImage(view.getIcon()));
            }
            ViewSite site = new ViewSite();
            site.setShell(Global.getShell());
            site.setPart(part);
            site.setWorkbenchPage(this);
            site.setWorkbenchWindow(window);
            site.setId(view.getId());
            
            part.setViewSite(site);
            views.put(id, part);
            
            part.createPartControl(composite);
            // Listeners get only partOpened here; activation comes from showView's bringToTop.
            for(int i=0; i<partListeners.size(); i++){
				IPartListener l = (IPartListener) partListeners.get(i);
				l.partOpened(part);
			}
            return part;
        }catch (Exception e) {
            e.printStackTrace();
        }
		return null;
	}
	/**
	 * A view that is not open is made first: in the folder that holds it or its placeholder, else
	 * in the first folder of views. Returns null when it can't be made.
	 */
	public IViewPart showView(String id) {
		IViewPart p = findView(id);
		if(p==null){
			TreeNode node = getLayout().findViewNode(id);
			if(node==null){
				// Fallback: the first folder of views found depth-first from the layout root.
				node = findViewFolder(getLayout().getRoot());
			}
			if(node==null){
				System.err.println("No folder for view '"+id+"'.");
				return null;
			}
			p = addView(id, node);
		}
		if(p!=null){
			// Newly made and already open views alike are selected and announced as activated.
			bringToTop(p);
			return p;
		}
		return null;

	}
	private TreeNode findViewFolder(TreeNode n){
		// Pre-order depth-first search; a node qualifies only with both a folder and a folder
		// layout, and null children make it a leaf.
		if(n.getFolder()!=null && n.getFolderLayout()!=null)return n;
		for(int i=0; n.getChildren()!=null && i<n.getChildren().size(); i++){
			TreeNode found = findViewFolder((TreeNode) n.getChildren().get(i));
			if(found!=null)return found;
		}
		return null;
	}

	public void addPostSelectionListener(ISelectionListener listener) {
		postSelectionListeners.add(listener);
		
	}
	/**
	 * partId is not used: the listener hears selections from every part.
	 */
	public void addPostSelectionListener(String partId, ISelectionListener listener) {
		postSelectionListeners.add(listener);
		
	}
	public void addSelectionListener(ISelectionListener listener) {
		selectionListeners.add(listener);		
	}
	public void addSelectionListener(String partId, ISelectionListener listener) {
		selectionListeners.add(listener);		
	}
	public ISelection getSelection() {
		return sel;
	}
	/**
	 * partId is not used; the single page-wide selection is returned.
	 */
	public ISelection getSelection(String partId) {
		return sel;
	}
	public void removePostSelectionListener(ISelectionListener listener) {
		postSelectionListeners.remove(listener);
	}
	public void removePostSelectionListener(String partId, ISelectionListener listener) {
		postSelectionListeners.remove(listener);
	}
	public void removeSelectionListener(ISelectionListener listener) {
		selectionListeners.remove(listener);		
	}
	public void removeSelectionListener(String partId, ISelectionListener listener) {
		selectionListeners.remove(listener);		
	}
	
	
	public void addPartListener(IPartListener listener) {
		partListeners.add(listener);
	}
	/**
	 * Set by the internal part listener on each partActivated; null until some part is activated.
	 */
	public IWorkbenchPart getActivePart() {
		return activePart;
	}
	public void removePartListener(IPartListener listener) {
		partListeners.remove(listener);
	}
	public void showPerspective(String perspectiveID) {
		// getPerspective never returns null, so the perspective is always opened.
		Perspective p = getPerspective(perspectiveID);
		if(p!=null)
			p.open();
	}
}
