package org.eclipse.jface.viewers;

import java.util.EventObject;

/**
 * Carries a provider's new selection to its ISelectionChangedListeners; the provider is the source.
 */
public class SelectionChangedEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	protected ISelection selection;

	public SelectionChangedEvent(ISelectionProvider source, ISelection selection) {
		// EventObject rejects a null source with IllegalArgumentException, so a provider is
		// required.
		super(source);
		this.selection = selection;
	}

	public ISelection getSelection() {
		return selection;
	}

	public ISelectionProvider getSelectionProvider() {
		// The constructor takes only a provider as source, so the cast holds.
		return (ISelectionProvider) getSource();
	}
}
