/*
 * Declares a workspace file: existence check, full path as text, owning project, name and a
 * wrapped object.
 */
package org.eclipse.core.resources;

public interface IFile extends IResource
{
	/**
	 * 判断文件是否存在
	 * 
	 * @return
	 */
	public boolean exists();

	public String getFullPath();

	public IProject getProject();

	public String getName();

	public Object getObject();
}
