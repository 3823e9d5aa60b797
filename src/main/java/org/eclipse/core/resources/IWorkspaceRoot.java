/*
 * Looks up files and folders by IPath and returns the workspace's projects as an array.
 */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.IPath;

public interface IWorkspaceRoot
{
	public IFile getFile(IPath path);
	
	public IProject[] getProjects();

	public IFolder getFolder(IPath path);
}
