package org.eclipse.ui;

import org.eclipse.jface.viewers.ISelection;

/**
 * Tells selection listeners of the selections set on a page. Post-selection listeners hear them
 * after the selection listeners.
 */
public interface ISelectionService {

	public void addPostSelectionListener(ISelectionListener listener);

	/**
	 * With a partId, the listener hears only the selections of the part with that id.
	 */
	public void addPostSelectionListener(String partId, ISelectionListener listener);

	public void addSelectionListener(ISelectionListener listener);

	public void addSelectionListener(String partId, ISelectionListener listener);

	public ISelection getSelection();

	public ISelection getSelection(String partId);

	public void removePostSelectionListener(ISelectionListener listener);

	public void removePostSelectionListener(String partId, ISelectionListener listener);

	public void removeSelectionListener(ISelectionListener listener);

	public void removeSelectionListener(String partId, ISelectionListener listener);
}
