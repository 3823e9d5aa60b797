/*
 * Declares how an adaptable object is turned into an adapter of a requested type, given as a Class
 * or a class name, and how the adapter types it supports are queried.
 */
package org.eclipse.core.runtime;

public interface IAdapterManager
{
	public abstract String[] computeAdapterTypes(Class adaptableType);

	public abstract Class[] computeClassOrder(Class adaptType);

	public abstract Object getAdapter(Object adaptable, Class adapterType);

	public abstract Object getAdapter(Object adaptable, String className);

	public abstract boolean hasAdapter(Object adaptable, String adapterType);

	public abstract Object loadAdapter(Object adaptable, String adapterType);

}
