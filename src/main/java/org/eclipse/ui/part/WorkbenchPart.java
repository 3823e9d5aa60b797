package org.eclipse.ui.part;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * Base of views and editors: the site and the property listeners.
 */
public abstract class WorkbenchPart implements IWorkbenchPart {

	private IWorkbenchPartSite site;

	/**
	 * Holds duplicates: a listener added twice hears each change twice, and remove takes out one
	 * copy.
	 */
	private List<IPropertyListener> propertyListeners = new ArrayList<IPropertyListener>();

	public void addPropertyListener(IPropertyListener listener) {
		propertyListeners.add(listener);
	}

	public void removePropertyListener(IPropertyListener listener) {
		propertyListeners.remove(listener);
	}

	/**
	 * Tells every property listener, with this part as the source.
	 */
	protected void firePropertyChange(int propertyId) {
		// A copy, so a listener may add or remove listeners while it is being told without a
		// ConcurrentModificationException.
		IPropertyListener[] listeners = propertyListeners.toArray(new IPropertyListener[0]);
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].propertyChanged(this, propertyId);
		}
	}

	public IWorkbenchPartSite getSite() {
		return site;
	}

	protected void setSite(IWorkbenchPartSite site) {
		this.site = site;
	}

	/**
	 * Does nothing; a part that holds resources frees them here.
	 */
	public void dispose() {
	}
}
