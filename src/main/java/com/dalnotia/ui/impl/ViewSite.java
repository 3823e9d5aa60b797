/*
 * Holds what a view site reports: the action bars, shell, window, page, part and selection
 * provider, each stored through its setter. The secondary id and adapter are reported as null. The
 * site also listens to its selection provider. setSelectionProvider moves the listener from the
 * old provider to the new one, and each selection change is forwarded to the page as the selection
 * of this site's part. setWorkbenchPage and setPart therefore need to be called before the
 * provider fires.
 */
package com.dalnotia.ui.impl;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;

public class ViewSite extends PartSite implements IViewSite,
        ISelectionChangedListener {
    IActionBars actionBars;

    ISelectionProvider selectionProvider;

    Shell shell;

    IWorkbenchWindow workbenchWindow;

    IWorkbenchPage workbenchPage;

    IWorkbenchPart part;

    public String getSecondaryId() {
        return null;
    }

    public Object getAdapter(Class adapter) {
        return null;
    }

    public IActionBars getActionBars() {
        return actionBars;
    }

    public void selectionChanged(SelectionChangedEvent event) {
        // Sends the part from getPart together with the event's selection; a page that was never
        // set makes this throw NullPointerException.
        workbenchPage.setSelection(getPart(), event.getSelection());
    }

    public IWorkbenchPage getPage() {
        return workbenchPage;
    }

    public ISelectionProvider getSelectionProvider() {
        return selectionProvider;
    }

    /**
     * The shell is whatever setShell stored; it is not taken from the window or the page.
     */
    public Shell getShell() {
        return shell;
    }

    public IWorkbenchWindow getWorkbenchWindow() {
        return workbenchWindow;
    }

    public IWorkbenchPart getPart() {
        return part;
    }

    public void registerContextMenu(MenuManager menuManager,
            ISelectionProvider selectionProvider) {

    }

    /**
     * @param actionBars
     */
    public void setActionBars(IActionBars actionBars) {
        this.actionBars = actionBars;
    }

    /**
     * Sets the part of this part site.
     * 
     * @param part
     */
    public void setPart(IWorkbenchPart part) {
        this.part = part;
    }

    /**
     * Sets the shell of this part site.
     * 
     * @param shell
     */
    public void setShell(Shell shell) {
        this.shell = shell;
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
     * @param provider
     */
    public void setSelectionProvider(ISelectionProvider provider) {
        // Detaching first keeps at most one provider feeding this site. The new provider must be
        // non-null, because the listener is added to it unconditionally.
        if (selectionProvider != null) {
            selectionProvider.removeSelectionChangedListener(this);
        }
        selectionProvider = provider;
        provider.addSelectionChangedListener(this);
    }
}
