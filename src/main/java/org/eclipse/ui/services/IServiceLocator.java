package org.eclipse.ui.services;

/**
 * Gives services by their interface; the workbench windows offer none.
 */
public interface IServiceLocator {

	public Object getService(Class api);

	/**
	 * Whether getService has a service for api.
	 */
	public boolean hasService(Class api);
}
