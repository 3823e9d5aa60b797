/*
 * Declares path values that can be extended by appending a string.
 */
package org.eclipse.core.runtime;

public interface IPath
{
	public IPath append(String path);
}
