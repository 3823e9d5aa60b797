package org.eclipse.jface.viewers;

/**
 * Holds a selection and tells its listeners, with a SelectionChangedEvent, when it changes.
 */
public interface ISelectionProvider {

	/**
	 * Each listener gets a SelectionChangedEvent whenever the selection changes.
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener);

	public void removeSelectionChangedListener(ISelectionChangedListener listener);

	public ISelection getSelection();

	public void setSelection(ISelection selection);
}
