package org.eclipse.jface.viewers;

/**
 * A selection made in a part or a viewer; what it holds is up to its provider.
 */
public interface ISelection {

	/**
	 * True when nothing is selected.
	 */
	public boolean isEmpty();
}
