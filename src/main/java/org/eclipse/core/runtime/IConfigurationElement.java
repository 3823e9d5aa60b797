package org.eclipse.core.runtime;

/**
 * A configuration element corresponds to configuration markup in a plug-in
 * manifest file (<code>plugin.xml</code>).
 * 
 * @see IExtension#getConfigurationElements
 * @see IExtensionPoint#getConfigurationElements
 */
public interface IConfigurationElement
{

	/**
	 * Creates an executable extension for the class named in the given
	 * attribute of this configuration element.
	 * 
	 * @param propertyName
	 *            the name of the attribute that holds the class name
	 * @return the executable extension object
	 * @exception CoreException
	 *                if the executable extension could not be created
	 */
	public abstract Object createExecutableExtension(String propertyName)
			throws CoreException;

	/**
	 * Returns the value of the given attribute in this configuration element if
	 * it has one, or <code>null</code> if none.
	 * 
	 * @param name
	 *            the attribute name
	 * @return the value, or <code>null</code> if none
	 * @exception InvalidRegistryObjectException
	 *                if this element is no longer valid
	 */
	public abstract String getAttribute(String name)
			throws InvalidRegistryObjectException;

	/**
	 * Returns the untranslated value of the given attribute in this
	 * configuration element if it has one, or <code>null</code> if none.
	 * 
	 * @param name
	 *            the attribute name
	 * @return the value, or <code>null</code> if none
	 * @exception InvalidRegistryObjectException
	 *                if this element is no longer valid
	 */
	public abstract String getAttributeAsIs(String name)
			throws InvalidRegistryObjectException;

	/**
	 * Returns the names of the attributes of this configuration element.
	 * 
	 * @return the attribute names of this configuration element
	 * @exception InvalidRegistryObjectException
	 *                if this element is no longer valid
	 */
	public abstract String[] getAttributeNames()
			throws InvalidRegistryObjectException;

	/**
	 * Returns the configuration elements that are children of this
	 * configuration element.
	 * 
	 * @return the child configuration elements
	 * @exception InvalidRegistryObjectException
	 *                if this element is no longer valid
	 */
	public abstract IConfigurationElement[] getChildren()
			throws InvalidRegistryObjectException;

	/**
	 * Returns the child configuration elements with the given name.
	 * 
	 * @param name
	 *            the name of the child elements
	 * @return the child configuration elements with the given name
	 * @exception InvalidRegistryObjectException
	 *                if this element is no longer valid
	 */
	public abstract IConfigurationElement[] getChildren(String name)
			throws InvalidRegistryObjectException;

	/**
	 * Returns the extension that declared this configuration element.
	 * 
	 * @return the declaring extension for the configuration element.
	 * @exception InvalidRegistryObjectException
	 *                if this element is no longer valid
	 */
	public abstract IExtension getDeclaringExtension()
			throws InvalidRegistryObjectException;

	/**
	 * Returns the name of this configuration element.
	 * 
	 * @return the name of this element
	 * @exception InvalidRegistryObjectException
	 *                if this element is no longer valid
	 */
	public abstract String getName() throws InvalidRegistryObjectException;

	/**
	 * Returns the parent of this configuration element.
	 * 
	 * @return the parent, an <code>IExtension</code> or an
	 *         <code>IConfigurationElement</code>
	 * @exception InvalidRegistryObjectException
	 *                if this element is no longer valid
	 */
	public abstract Object getParent() throws InvalidRegistryObjectException;

	/**
	 * Returns the value of this configuration element if it has one, or <code>null</code>
	 * if none.
	 * 
	 * @return the value of this element, or <code>null</code> if none
	 * @exception InvalidRegistryObjectException
	 *                if this element is no longer valid
	 */
	public abstract String getValue() throws InvalidRegistryObjectException;

	/**
	 * Returns the untranslated value of this configuration element if it has
	 * one, or <code>null</code> if none.
	 * 
	 * @return the value of this element, or <code>null</code> if none
	 * @exception InvalidRegistryObjectException
	 *                if this element is no longer valid
	 */
	public abstract String getValueAsIs() throws InvalidRegistryObjectException;

	/**
	 * Returns the namespace of the plug-in that contributed this configuration
	 * element.
	 * 
	 * @return the namespace
	 * @exception InvalidRegistryObjectException
	 *                if this element is no longer valid
	 */
	public abstract String getNamespace() throws InvalidRegistryObjectException;

	/**
	 * Returns the namespace identifier of the plug-in that contributed this
	 * configuration element.
	 * 
	 * @return the namespace identifier
	 * @exception InvalidRegistryObjectException
	 *                if this element is no longer valid
	 */
	public abstract String getNamespaceIdentifier()
			throws InvalidRegistryObjectException;

	/**
	 * Compares this configuration element with the given object.
	 * 
	 * @param obj
	 *            object to compare with this object
	 * @return <code>true</code> if both objects are equal, otherwise
	 *         <code>false</code>
	 */
	public boolean equals(Object obj);

	/**
	 * Indicates whether or not this configuration element is still valid.
	 * 
	 * @return <code>true</code> if valid, and <code>false</code> otherwise
	 */
	public boolean isValid();

}
