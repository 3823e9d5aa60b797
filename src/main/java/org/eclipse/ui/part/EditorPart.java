package org.eclipse.ui.part;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPartConstants;

/**
 * Base of an application's editors: the page gives it its site, calls init with the input, then
 * createPartControl. setDirty tells the property listeners of PROP_DIRTY, which makes the page
 * mark the tab; doSave makes the editor clean again.
 */
public abstract class EditorPart extends WorkbenchPart implements IEditorPart {

	private IEditorInput input;

	private boolean dirty;

	public IEditorSite getEditorSite() {
		// The cast holds because setEditorSite and init only set editor sites.
		return (IEditorSite) getSite();
	}

	public void setEditorSite(IEditorSite site) {
		setSite(site);
	}

	/**
	 * Keeps site and input; a subclass that overrides it calls super first.
	 */
	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		// The site is set first, so setInput can already reach it.
		setInput(input);
	}

	public IEditorInput getEditorInput() {
		return input;
	}

	protected void setInput(IEditorInput input) {
		this.input = input;
	}

	public boolean isDirty() {
		return dirty;
	}

	/**
	 * Tells the property listeners of PROP_DIRTY when the state changes.
	 */
	protected void setDirty(boolean dirty) {
		// Setting the same state again fires nothing, so the page marks the tab only on a real
		// change.
		if (this.dirty != dirty) {
			this.dirty = dirty;
			firePropertyChange(IWorkbenchPartConstants.PROP_DIRTY);
		}
	}

	/**
	 * Makes the editor clean; a subclass saves its input, then calls super.
	 */
	public void doSave(IProgressMonitor monitor) {
		// Fires PROP_DIRTY only if the editor was dirty.
		setDirty(false);
	}
}
