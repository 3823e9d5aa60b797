/*
 * Gives access to the workspace root, from which files, folders and projects are reached.
 */
package org.eclipse.core.resources;

public interface IWorkspace
{
	public IWorkspaceRoot getRoot();
	
	
	
}
