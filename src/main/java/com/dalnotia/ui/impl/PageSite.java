/*
 * Holds the id, workbench window and workbench page that a page site reports, each stored through
 * its own setter. getShell reaches the shell through the page's own window rather than the stored
 * window, so setWorkbenchPage must be called first. The action bars, adapter and selection
 * provider are reported as null. The two-argument registerContextMenu passes the site's id on as
 * the menu id.
 */
package com.dalnotia.ui.impl;

import java.util.Collection;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.part.IPageSite;

public class PageSite implements IPageSite {

    Collection menuExtenders;

    private String id;

    IWorkbenchWindow workbenchWindow;

    IWorkbenchPage workbenchPage;

    /**
     * Returns the id.
     * 
     * @return Returns the id.
     */
    public String getId() {
        return id;
    }

    /**
     * 子类可以覆盖
     */
    public IActionBars getActionBars() {
        return null;
    }

    /**
     * 子类可以覆盖
     */
    public Object getAdapter(Class adapterType) {
        return null;
    }

    /**
     * @see org.eclipse.ui.IWorkbenchSite#getPage()
     */
    public IWorkbenchPage getPage() {
        return workbenchPage;
    }

    /**
     * 子类可以覆盖
     */
    public ISelectionProvider getSelectionProvider() {
        return null;
    }

    /**
     * @see org.eclipse.ui.IWorkbenchSite#getShell()
     */
    public Shell getShell() {
        // Throws NullPointerException if no page was set; the window stored by setWorkbenchWindow
        // plays no part here.
        return workbenchPage.getWorkbenchWindow().getShell();
    }

    /**
     * 子类可以覆盖
     */
    public void setSelectionProvider(ISelectionProvider provider) {
    }

    /**
     * Sets the workbench page of this part site.
     * 
     * @param workbenchPage
     */
    public void setWorkbenchPage(IWorkbenchPage workbenchPage) {
        this.workbenchPage = workbenchPage;
    }

    /**
     * Sets the workbench window of this part site.
     * 
     * @param workbenchWindow
     */
    public void setWorkbenchWindow(IWorkbenchWindow workbenchWindow) {
        this.workbenchWindow = workbenchWindow;
    }

    /**
     * @see org.eclipse.ui.IWorkbenchSite#getWorkbenchWindow()
     */
    public IWorkbenchWindow getWorkbenchWindow() {
        // Returns only what setWorkbenchWindow stored, which need not match the page's window used
        // by getShell.
        return workbenchWindow;
    }

    /**
     * Sets the id.
     * 
     * @param id The id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    public void registerContextMenu(String menuID, MenuManager menuMgr,
            ISelectionProvider selProvider) {

    }

    public void registerContextMenu(MenuManager menuMgr,
            ISelectionProvider selProvider) {
        // Uses getId() as the menu id, which is null until setId is called.
        registerContextMenu(getId(), menuMgr, selProvider);
    }

    public static final void registerContextMenu(String menuId,
            MenuManager menuManager, ISelectionProvider selectionProvider,
            boolean includeEditorInput, IWorkbenchPart part,
            Collection menuExtenders) {

    }
}
