/*
 * Builds the application window that hosts one workbench page: the constructor adds the menu bar,
 * plus cool and tool bars when a debug flag is set, creates the contents, builds the page in the
 * page area and maximizes the shell. Page, part-service and selection-service requests all return
 * that same page. create reuses the parent shell instead of opening a new one, and the page is
 * built only after create has produced the page area.
 */
package com.dalnotia.ui.impl;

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

public class WorkbenchWindow extends ApplicationWindow implements
		IWorkbenchWindow, IServiceLocator {
	private WorkbenchPage page;

	@SuppressWarnings("unchecked")
	@Override
	public Object getService(Class api) {
		
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean hasService(Class api) {
		return false;
	}

	public IWorkbench getWorkbench() {
		return PlatformUI.getWorkbench();
	}

	public WorkbenchWindow(Shell parentShell) {
		super(parentShell);
		if (Debug.UI_CREATE_COOLBAR) {
			addCoolBar(SWT.FLAT);
			addToolBar(SWT.FLAT);
		}
		addMenuBar();
		// Must run before the page is built, since getContents returns the page area only after
		// it.
		create();
		this.page = new WorkbenchPage(this, this.getContents());
		getShell().setMaximized(true);
	}

	@Override
	protected Control createContents(Composite parent) {
		Composite body = new Composite(parent, SWT.NONE);
		// One-column grid: a bar row filling the width, then the page area filling the rest.
		body.setLayout(new GridLayout(1, false));

		Composite barRow = new Composite(body, SWT.NONE);
		barRow.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Composite pageArea = new Composite(body, SWT.NONE);
		pageArea.setLayoutData(new GridData(GridData.FILL_BOTH));
		barRow.setLayout(new FillLayout());
		if (Debug.UI_CREATE_COOLBAR) {
			try {
				createCoolBarControl(barRow);

			} catch (Exception e) {
				e.printStackTrace();
			}
			// The menu bar is attached to the shell only when the debug flag is on.
			Menu menu = getMenuManager().createMenuBar(getShell());
			getShell().setMenuBar(menu);
		}
		return pageArea;
	}

	@Override
	public MenuManager getMenuManager() {

		return getMenuBarManager();
	}

	@Override
	public StatusLineManager getStatusLineManager() {

		return super.getStatusLineManager();
	}

	@Override
	public void create() {
		// The parent shell becomes this window's shell, so the contents are placed straight into
		// it.
		setShell(this.getParentShell());
		setContents(createContents(getShell()));
	}

	@Override
	public IWorkbenchPage getActivePage() {
		return this.page;
	}

	@Override
	public IPartService getPartService() {
		return this.page;
	}

	public ISelectionService getSelectionService() {
		return this.page;
	}

	@Override
	public void updateActionBars() {
		// Without the flag no bars were created, so nothing is refreshed.
		if (!Debug.UI_CREATE_COOLBAR)
			return;
		try {
			if (this.getMenuBarManager() != null)
				this.getMenuBarManager().updateAll(false);
			if (this.getCoolBarManager2() != null)
				this.getCoolBarManager2().update(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public IActionBarPresentationFactory getActionBarPresentationFactory() {
		return new DefaultActionBarPresentationFactory();
	}

}
