package org.eclipse.core.runtime;

import java.io.InputStream;

/**
 * Registry of extension points and extensions read from plug-in manifests. initPlugin feeds one
 * plug-in's manifest stream into it under the given id, and initPluginProperties prepares the
 * named properties for that plug-in so getString can later resolve keys for it. Lookups by unique
 * id, by namespace and simple id, or by namespace, point and extension id are overloads of one
 * another; a namespace is the id of the contributing plug-in. removeExtension,
 * removeExtensionPoint and stop each take a token and throw IllegalArgumentException when it is
 * not the one the registry expects. The remove methods report with their boolean whether anything
 * was removed. stop needs the master token the registry was created with and releases what the
 * registry holds, so no lookups should follow it.
 */
public interface IExtensionRegistry
{

	/**
	 * Initializes properties which will be used by this plugin.
	 * 
	 * @param pluginId
	 * @param propertiesName
	 */
	public void initPluginProperties(String pluginId, String propertiesName);

	/**
	 * 获取String
	 * 
	 * @param pluginId
	 * @param key
	 * @return
	 */
	public String getString(String pluginId, String key);

	/**
	 * 初始化单个plugin
	 * 
	 * @param in
	 * @param pluginId
	 * @throws Exception
	 */
	public void initPlugin(InputStream in, String pluginId) throws Exception;

	/**
	 * Returns the configuration elements for the extension point with the
	 * given id.
	 * 
	 * @param extensionPointId
	 *            the identifier of an extension point for which
	 *            configuration elements are to be returned
	 * @return an array of the configuration elements
	 */
	public abstract IConfigurationElement[] getConfigurationElementsFor(
			String extensionPointId);

	/**
	 * Returns the configuration elements from the named plug-in for the
	 * extension point with the given id.
	 * 
	 * @param namespace
	 *            the namespace of the plug-in which declares the
	 *            extension point
	 * @param extensionPointId
	 *            the simple identifier of an extension point for which
	 *            configuration elements are to be returned
	 * @return an array of the configuration elements
	 */
	public abstract IConfigurationElement[] getConfigurationElementsFor(
			String namespace, String extensionPointId);

	/**
	 * Returns the configuration elements from the named plug-in for the
	 * extension with the given extension point and extension.
	 * 
	 * @param namespace
	 *            the namespace of the plug-in which declares the
	 *            extension point
	 * @param extensionPointId
	 *            the simple identifier of an extension point for which
	 *            configuration elements are to be returned
	 * @param extensionId
	 *            the identifier of an extension for which configuration
	 *            elements are to be returned
	 * @return an array of the configuration elements
	 */
	public abstract IConfigurationElement[] getConfigurationElementsFor(
			String namespace, String extensionPointId, String extensionId);

	/**
	 * Returns the extension in the registry with the given unique identifier.
	 * 
	 * @param extensionId
	 *            the unique identifier of the extension
	 * @return the extension
	 */
	public abstract IExtension getExtension(String extensionId);

	/**
	 * Returns the extension from the named plug-in with the given extension
	 * simple identifier.
	 * 
	 * @param namespace
	 *            the namespace of the plug-in which declares the
	 *            extension
	 * @param extensionId
	 *            the simple identifier of the extension
	 * @return the extension
	 */
	public abstract IExtension getExtension(String namespace,
			String extensionId);

	/**
	 * Returns the extension from the named plug-in with the given extension
	 * point and extension simple identifiers.
	 * 
	 * @param namespace
	 *            the namespace of the plug-in which declares the
	 *            extension
	 * @param extensionPointId
	 *            the simple identifier of the extension point
	 * @param extensionId
	 *            the simple identifier of the extension
	 * @return the extension
	 */
	public abstract IExtension getExtension(String namespace,
			String extensionPointId, String extensionId);

	/**
	 * Returns the extension point in the registry with the given unique
	 * identifier.
	 * 
	 * @param extensionPointId
	 *            the unique identifier of the extension point
	 * @return the extension point
	 */
	public abstract IExtensionPoint getExtensionPoint(String extensionPointId);

	/**
	 * Returns the extension point from the named plug-in with the given
	 * extension point simple identifier.
	 * 
	 * @param namespace
	 *            the namespace of the plug-in which declares the
	 *            extension point
	 * @param extensionPointId
	 *            the simple identifier of the extension point
	 * @return the extension point
	 */
	public abstract IExtensionPoint getExtensionPoint(String namespace,
			String extensionPointId);

	/**
	 * Returns all extension points in the registry.
	 * 
	 * @return an array of extension points
	 */
	public abstract IExtensionPoint[] getExtensionPoints();

	/**
	 * Returns the extension points contributed by the named plug-in.
	 * 
	 * @param namespace
	 *            the namespace of the plug-in
	 * @return plug-in extension points
	 */
	public abstract IExtensionPoint[] getExtensionPoints(String namespace);

	/**
	 * Returns the extensions contributed by the named plug-in.
	 * 
	 * @param namespace
	 *            the namespace of the plug-in
	 * @return plug-in extensions
	 */
	public abstract IExtension[] getExtensions(String namespace);

	/**
	 * Returns all plug-in namespaces that have contributed extension points or
	 * extensions to the registry.
	 * 
	 * @return an array of all contributing plug-in namespaces
	 */
	public abstract String[] getNamespaces();

	/**
	 * Removes the given extension from the registry.
	 * 
	 * @param extension
	 *            the extension to remove
	 * @param token
	 *            the key to use for modifying the registry
	 * @exception IllegalArgumentException
	 *                if the provided token is incorrect.
	 * @return <code>true</code> if the extension was removed otherwise <code>false</code>
	 */
	public boolean removeExtension(IExtension extension, Object token)
			throws IllegalArgumentException;

	/**
	 * Removes the given extension point from the registry.
	 * 
	 * @param extensionPoint
	 *            the extension point to remove
	 * @param token
	 *            the key to use for modifying the registry
	 * @exception IllegalArgumentException
	 *                if the provided token is incorrect.
	 * @return <code>true</code> if the extension point was removed otherwise <code>false</code>
	 */
	public boolean removeExtensionPoint(IExtensionPoint extensionPoint,
			Object token) throws IllegalArgumentException;

	/**
	 * Stops this extension registry and frees up any resources it is using.
	 * 
	 * @param masterToken
	 *            the master token used to create the registry
	 * @exception IllegalArgumentException
	 *                if the provided token is incorrect.
	 */
	public void stop(Object masterToken) throws IllegalArgumentException;

}
