package org.eclipse.core.runtime;

/**
 * The outcome of an operation, as carried by a CoreException.
 */
public interface IStatus
{
	/**
	 * A code whose meaning belongs to the plug-in that made the status.
	 */
	public int getCode();

	/**
	 * Returns the nested exception, or null if none.
	 */
	public Throwable getException();

	public String getMessage();
}
