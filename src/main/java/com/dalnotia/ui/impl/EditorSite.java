/*
 * Acts as the site of an editor. The page, window, shell, part and action bars are handed in
 * through setters and later read back by getters. The site also listens to its selection provider
 * and, when a debug flag allows it, passes each new selection to the page for the part.
 * Context-menu registration goes to a static PartSite method, together with the inherited
 * menuExtenders list.
 */
package com.dalnotia.ui.impl;

import java.util.ArrayList;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.java.lang2.Debug;

public class EditorSite extends PartSite implements IEditorSite,
		ISelectionChangedListener {

	IActionBars actionBars;

	ISelectionProvider selectionProvider;

	Shell shell;

	IWorkbenchWindow workbenchWindow;
	
	IWorkbenchPage workbenchPage;
	
	IWorkbenchPart part;
	
	public IActionBars getActionBars() {
		return actionBars;
	}

	public IWorkbenchPage getPage() {
		return workbenchPage;
	}

	/**
	 * Needs setWorkbenchPage to have run first; with the flag on and no page set, this throws
	 * NullPointerException.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		if (Debug.EDITOR_SITE_FIRE_SELECTION_CHANGED_EVENT) {
			workbenchPage.setSelection(getPart(), event
					.getSelection());
		}
	}

	public ISelectionProvider getSelectionProvider() {
		return selectionProvider;
	}

	public Shell getShell() {
		return shell;
	}

	public IWorkbenchWindow getWorkbenchWindow() {
		return workbenchWindow;
	}

	/**
	 * Detaches from the previous provider so that stale events stop arriving. A null provider is
	 * stored first and then throws at the listener call, which leaves the site without a provider.
	 */
	public void setSelectionProvider(ISelectionProvider provider) {
		if (selectionProvider != null) {
			selectionProvider.removeSelectionChangedListener(this);
		}
		selectionProvider = provider;
		provider.addSelectionChangedListener(this);
	}

	public IWorkbenchPart getPart() {
		return part;
	}

	/**
	 * Uses the site's own id as the menu id.
	 */
	public final void registerContextMenu(MenuManager menuManager, ISelectionProvider selectionProvider, boolean includeEditorInput) {
		registerContextMenu(getId(), menuManager, selectionProvider, includeEditorInput);
	}

	public final void registerContextMenu(String menuId,
			MenuManager menuManager, ISelectionProvider selectionProvider, boolean includeEditorInput) {
		// The inherited list is created lazily, before the static call that receives it, so that
		// call never gets null. getPart() is passed along, so setPart should already have run.
		if (menuExtenders == null)
			menuExtenders = new ArrayList(1);

		PartSite.registerContextMenu(menuId,
				menuManager, selectionProvider, includeEditorInput, getPart(),
				menuExtenders);
	}

	public Object getAdapter(Class adapter) {
		return null;
	}

	public void setActionBars(IActionBars actionBars) {
	    this.actionBars = actionBars;
    }

	public void setPart(IWorkbenchPart part) {
	    this.part = part;
    }

	public void setShell(Shell shell) {
	    this.shell = shell;
    }

	public void setWorkbenchPage(IWorkbenchPage workbenchPage) {
	    this.workbenchPage = workbenchPage;
    }

	public void setWorkbenchWindow(IWorkbenchWindow workbenchWindow) {
	    this.workbenchWindow = workbenchWindow;
    }
}
