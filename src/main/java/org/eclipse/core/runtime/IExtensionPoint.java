package org.eclipse.core.runtime;

/**
 * An extension point corresponds to extension point markup in a plug-in
 * manifest file (<code>plugin.xml</code>).
 * 
 * @see IExtension
 * @see IExtensionRegistry
 */
public interface IExtensionPoint
{

	/**
	 * Returns all configuration elements for this extension point.
	 * 
	 * @return the configuration elements of this extension point
	 * @exception InvalidRegistryObjectException
	 *                if this extension point is no longer valid
	 */
	public abstract IConfigurationElement[] getConfigurationElements()
			throws InvalidRegistryObjectException;

	/**
	 * Returns the namespace of the plug-in that contributed this extension
	 * point.
	 * 
	 * @return the namespace
	 * @exception InvalidRegistryObjectException
	 *                if this extension point is no longer valid
	 */
	public abstract String getNamespace() throws InvalidRegistryObjectException;

	/**
	 * Returns the namespace identifier of the plug-in that contributed this
	 * extension point.
	 * 
	 * @return the namespace identifier
	 * @exception InvalidRegistryObjectException
	 *                if this extension point is no longer valid
	 */
	public abstract String getNamespaceIdentifier()
			throws InvalidRegistryObjectException;

	/**
	 * Returns the extension with the given identifier.
	 * 
	 * @param extensionId
	 *            the unique identifier of the extension
	 * @return the extension
	 * @exception InvalidRegistryObjectException
	 *                if this extension point is no longer valid
	 */
	public abstract IExtension getExtension(String extensionId)
			throws InvalidRegistryObjectException;

	/**
	 * Returns the extensions for this extension point.
	 * 
	 * @return the extensions
	 * @exception InvalidRegistryObjectException
	 *                if this extension point is no longer valid
	 */
	public abstract IExtension[] getExtensions()
			throws InvalidRegistryObjectException;

	/**
	 * Returns the label for this extension point.
	 * 
	 * @return the label for this extension point
	 * @exception InvalidRegistryObjectException
	 *                if this extension point is no longer valid
	 */
	public abstract String getLabel() throws InvalidRegistryObjectException;

	/**
	 * Returns the reference to the schema that describes the configuration
	 * elements of this extension point.
	 * 
	 * @return the schema reference
	 * @exception InvalidRegistryObjectException
	 *                if this extension point is no longer valid
	 */
	public abstract String getSchemaReference()
			throws InvalidRegistryObjectException;

	/**
	 * Returns the simple identifier of this extension point.
	 * 
	 * @return the simple extension point identifier
	 * @exception InvalidRegistryObjectException
	 *                if this extension point is no longer valid
	 */
	public abstract String getSimpleIdentifier()
			throws InvalidRegistryObjectException;

	/**
	 * Returns the unique identifier of this extension point.
	 * 
	 * @return the extension point's unique identifier
	 * @exception InvalidRegistryObjectException
	 *                if this extension point is no longer valid
	 */
	public abstract String getUniqueIdentifier()
			throws InvalidRegistryObjectException;

	/**
	 * Compares this extension point with the given object.
	 * 
	 * @param obj
	 *            object to compare with this object
	 * @return <code>true</code> if both objects are equal, otherwise
	 *         <code>false</code>
	 */
	public boolean equals(Object obj);

	/**
	 * Indicates whether or not this extension point is still valid.
	 * 
	 * @return <code>true</code> if valid, and <code>false</code> otherwise
	 */
	public boolean isValid();

}
