package org.eclipse.core.runtime;

/**
 * An extension corresponds to extension markup in a plug-in manifest file
 * (<code>plugin.xml</code>).
 * 
 * @see IConfigurationElement
 * @see IExtensionPoint
 * @see IExtensionRegistry
 */
public interface IExtension
{

	/**
	 * Returns all configuration elements for this extension.
	 * 
	 * @return the configuration elements of this extension
	 * @exception InvalidRegistryObjectException
	 *                if this extension is no longer valid
	 */
	public abstract IConfigurationElement[] getConfigurationElements()
			throws InvalidRegistryObjectException;

	/**
	 * Returns the namespace of the plug-in that contributed this extension.
	 * 
	 * @return the namespace
	 * @exception InvalidRegistryObjectException
	 *                if this extension is no longer valid
	 */
	public abstract String getNamespace() throws InvalidRegistryObjectException;

	/**
	 * Returns the namespace identifier of the plug-in that contributed this
	 * extension.
	 * 
	 * @return the namespace identifier
	 * @exception InvalidRegistryObjectException
	 *                if this extension is no longer valid
	 */
	public abstract String getNamespaceIdentifier()
			throws InvalidRegistryObjectException;

	/**
	 * The unique identifier of the extension point this extension depends upon.
	 * 
	 * @return a unique identifier of an extension point
	 * @exception InvalidRegistryObjectException
	 *                if this extension is no longer valid
	 */
	public abstract String getExtensionPointUniqueIdentifier()
			throws InvalidRegistryObjectException;

	/**
	 * Returns the label for this extension.
	 * 
	 * @return the label for this extension
	 * @exception InvalidRegistryObjectException
	 *                if this extension is no longer valid
	 */
	public abstract String getLabel() throws InvalidRegistryObjectException;

	/**
	 * Returns the simple identifier of this extension.
	 * 
	 * @return the simple extension identifier
	 * @exception InvalidRegistryObjectException
	 *                if this extension is no longer valid
	 */
	public abstract String getSimpleIdentifier()
			throws InvalidRegistryObjectException;

	/**
	 * Returns the unique identifier of this extension.
	 * 
	 * @return the unique identifier
	 * @exception InvalidRegistryObjectException
	 *                if this extension is no longer valid
	 */
	public abstract String getUniqueIdentifier()
			throws InvalidRegistryObjectException;

	/**
	 * Compares this extension with the given object.
	 * 
	 * @param obj
	 *            object to compare with this object
	 * @return <code>true</code> if both objects are equal, otherwise
	 *         <code>false</code>
	 */
	public boolean equals(Object obj);

	/**
	 * Indicates whether or not this extension is still valid.
	 * 
	 * @return <code>true</code> if valid, and <code>false</code> otherwise
	 */
	public boolean isValid();

}
