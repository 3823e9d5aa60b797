/*
 * Declares a project resource with a name, an IPath full path that can be set from a string, and
 * an open flag.
 */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.IPath;

public interface IProject extends IResource
{
	/**
	 * 获取项目名称
	 * 
	 * @return
	 */
	public String getName();

	public IPath getFullPath();

	public void setPath(String path);

	public boolean isOpen();
}
