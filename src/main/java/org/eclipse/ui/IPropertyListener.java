package org.eclipse.ui;

/**
 * Hears a property change of a part, such as IWorkbenchPartConstants.PROP_DIRTY.
 */
public interface IPropertyListener {

	/**
	 * @param source the part whose property changed
	 * @param propId the property's id
	 */
	public void propertyChanged(Object source, int propId);
}
