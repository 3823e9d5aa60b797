/*
 * Builds the application window: optional cool bar, tool bar and menu bar, a content area split
 * into a bar row and a growing page area, and one WorkbenchPage2 laid over that page area. init
 * must come first: it sets the flags that createContents reads, creates the shell, publishes it
 * through Global and only then builds the page on the returned contents. The page then serves as
 * active page, part service and selection service.
 */
package com.dalnotia.ui.app;

import com.dalnotia.ui.impl.Global;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.StatusLineManager;
import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.presentations.DefaultActionBarPresentationFactory;
import org.eclipse.ui.internal.provisional.presentations.IActionBarPresentationFactory;
import org.eclipse.ui.services.IServiceLocator;
import org.java.lang2.Debug;

public class WorkbenchWindow2 extends ApplicationWindow implements IWorkbenchWindow,IServiceLocator {
	/**
	 * No services are offered: every lookup yields null, and hasService yields false.
	 */
	public Object getService(Class api) {
		
		return null;
	}
	public boolean hasService(Class api) {
		
		return false;
	}
	public IWorkbench getWorkbench() {
		return PlatformUI.getWorkbench();
	}
	public WorkbenchWindow2(Shell parentShell) {
		super(parentShell);
		
	}
	public void init(boolean isShowCoolBar,boolean isShowMenuBar){
		this.isShowCoolBar = isShowCoolBar;
		this.isShowMenuBar = isShowMenuBar;
		// The managers must be added before create() so that createContents finds them when it
		// builds the bars.
		if(isShowCoolBar){
			addCoolBar(SWT.FLAT);
			addToolBar(SWT.FLAT);
		}
		if(isShowMenuBar){
			addMenuBar();
		}
		
		
		create();
		
		
		Global.setShell(this.getShell());
		
		// getContents() is the pageArea composite returned by createContents.
		page = new WorkbenchPage2(this,this.getContents());
	}
	
	/**
	 * Left empty so ApplicationWindow lays out none of its own trim; the cool bar goes into barRow
	 * instead.
	 */
	protected void createTrimWidgets(Shell shell) {
		
	}
	boolean isShowCoolBar,isShowMenuBar;
	protected Control createContents(Composite parent) {
		parent.setLayout(new FillLayout());
		Composite body = new Composite(parent,SWT.NONE);
		
		

		//composite size
		body.setLayout(new GridLayout(1,false));
		Composite barRow = new Composite(body,SWT.NONE);
		barRow.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
				
		Composite pageArea = new Composite(body,SWT.NONE);
		pageArea.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		barRow.setLayout(new FillLayout());
		if(isShowCoolBar){
			try{
				createCoolBarControl(barRow);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		if(this.isShowMenuBar){
			// The menu bar is built from the menu manager and set on the shell here.
			Menu menu = this.getMenuManager().createMenuBar(this.getShell());
			getShell().setMenuBar(menu);
		}
		// pageArea is returned, so the page fills only the lower area that grows, below barRow.
		return pageArea;
	}
	public MenuManager getMenuManager(){
		return this.getMenuBarManager();
	}
	public StatusLineManager getStatusLineManager(){
		return super.getStatusLineManager();
	}
	public void create(boolean isShowCoolBar,boolean isShowMenuBar){
		// The two flags are not read; the parent shell becomes this window's shell and contents
		// are built on it.
		setShell(this.getParentShell());
		setContents(this.createContents(getShell()));
	}
	
	private WorkbenchPage2 page;
	public IWorkbenchPage getActivePage() {
		return page;
	}
	public IPartService getPartService() {
		return page;
	}
	public ISelectionService getSelectionService() {
		return page;
	}
	public void updateActionBars() {
		// Refreshing is skipped unless Debug.UI_CREATE_COOLBAR is set; errors from either manager
		// are printed.
		if (!Debug.UI_CREATE_COOLBAR) {
            return;
        }		
		try {
        	if (this.isShowMenuBar && getMenuBarManager() != null) {
        		getMenuBarManager().updateAll(false);
        	}
        	if (this.isShowCoolBar && getCoolBarManager2 () != null) {
        		getCoolBarManager2().update(false);
        	}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	public IActionBarPresentationFactory getActionBarPresentationFactory() {
		return new DefaultActionBarPresentationFactory();
	}
	
}
