package org.eclipse.ui;

/**
 * Tells part listeners of the parts of a page.
 */
public interface IPartService {

	public void addPartListener(IPartListener listener);

	public IWorkbenchPart getActivePart();

	public void removePartListener(IPartListener listener);
}
