package org.eclipse.core.resources;

/**
 * A folder of the workspace.
 */
public interface IFolder extends IContainer
{

}
