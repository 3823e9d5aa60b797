package org.eclipse.core.runtime;

/**
 * Thrown when a registry object is used after it has become invalid.
 */
public class InvalidRegistryObjectException extends RuntimeException
{
	/**
	 * Declared because RuntimeException is Serializable; the class adds no fields.
	 */
	private static final long serialVersionUID = 1L;
}
