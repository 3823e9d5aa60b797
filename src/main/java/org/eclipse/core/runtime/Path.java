/*
 * IPath backed by a raw string; append builds a new Path rather than changing this one.
 */
package org.eclipse.core.runtime;

public class Path implements IPath
{
	String path;

	public Path(String path)
	{
		this.path = path;
	}

	@Override
	public IPath append(String path)
	{
		// No separator is added: "/p" appended with "f" gives "/pf".
		return new Path(this.path + path);
	}

	@Override
	public String toString()
	{
		return this.path;
	}
	
	
}
