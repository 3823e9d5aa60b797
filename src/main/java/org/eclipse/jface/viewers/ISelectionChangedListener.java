package org.eclipse.jface.viewers;

/**
 * Told by an ISelectionProvider when its selection changes.
 */
public interface ISelectionChangedListener {

	/**
	 * The new selection is event.getSelection(); the provider is event.getSelectionProvider().
	 */
	public void selectionChanged(SelectionChangedEvent event);
}
