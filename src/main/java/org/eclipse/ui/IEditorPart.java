package org.eclipse.ui;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A part shown in the editor area for an input. It tells its property listeners of
 * IWorkbenchPartConstants.PROP_DIRTY when isDirty changes.
 */
public interface IEditorPart extends IWorkbenchPart {

	public void doSave(IProgressMonitor monitor);

	public IEditorInput getEditorInput();

	public IEditorSite getEditorSite();

	/**
	 * Called by the page before createPartControl.
	 */
	public void init(IEditorSite site, IEditorInput input);

	/**
	 * The value must change only together with a PROP_DIRTY notice to the property listeners.
	 */
	public boolean isDirty();
}
