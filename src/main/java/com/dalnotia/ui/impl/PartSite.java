package com.dalnotia.ui.impl;

import java.util.Collection;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Base of ViewSite and EditorSite: the id of the extension the part was made from, and the
 * context menus registered on the site.
 */
public abstract class PartSite {

	private String id;

	/**
	 * The menu managers registered with registerContextMenu; made on first use.
	 */
	protected Collection menuExtenders;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Adds menuManager to menuExtenders once, however many ids it is registered under. Plug-ins
	 * add no items to context menus in this build.
	 */
	public static final void registerContextMenu(String menuId, MenuManager menuManager,
			ISelectionProvider selectionProvider, boolean includeEditorInput, IWorkbenchPart part,
			Collection menuExtenders) {
		// contains uses equals, so registering the same manager under a second id leaves one
		// entry. menuExtenders must not be null.
		if (!menuExtenders.contains(menuManager)) {
			menuExtenders.add(menuManager);
		}
	}
}
