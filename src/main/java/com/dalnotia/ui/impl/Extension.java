package com.dalnotia.ui.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;

/**
 * One extension element of a plugin.xml, filled by ExtensionRegistry: its top-level configuration
 * elements and the namespace (plug-in id) that contributed it. Identifiers and label are not read,
 * so they answer null.
 */
public class Extension implements IExtension {
	private String namespace;
	/**
	 * Kept in the order added; each getConfigurationElements call returns a new array.
	 */
	private List elements = new ArrayList();

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public void addConfigurationElement(IConfigurationElement element) {
		elements.add(element);
	}

	public IConfigurationElement[] getConfigurationElements() {
		return (IConfigurationElement[]) elements.toArray(new IConfigurationElement[0]);
	}

	public String getNamespace() {
		return namespace;
	}

	/**
	 * Same as getNamespace: the id of the plug-in that contributed it.
	 */
	public String getNamespaceIdentifier() {
		return namespace;
	}

	public String getExtensionPointUniqueIdentifier() {
		return null;
	}

	public String getLabel() {
		return null;
	}

	public String getSimpleIdentifier() {
		return null;
	}

	public String getUniqueIdentifier() {
		return null;
	}

	public boolean isValid() {
		return true;
	}
}
