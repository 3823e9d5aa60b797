package org.eclipse.core.resources;

/**
 * Common superinterface of workspace resources such as files and projects.
 * 
 * @see IFile
 * @see IProject
 * @see IContainer
 * @see ResourcesPlugin#getWorkspace
 * @see IWorkspaceRoot#getFile
 */

public interface IResource
{
}
