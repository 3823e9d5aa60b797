package org.eclipse.ui;

import org.eclipse.jface.viewers.ISelection;

/**
 * Hears the selections set on a page.
 */
public interface ISelectionListener {

	/**
	 * @param part the part the selection came from, or null
	 */
	public void selectionChanged(IWorkbenchPart part, ISelection selection);
}
