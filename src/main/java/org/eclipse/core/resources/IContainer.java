package org.eclipse.core.resources;

/**
 * A resource that can contain other resources.
 * 
 * @see IResource
 */
public interface IContainer extends IResource
{

}
