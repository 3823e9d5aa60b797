package com.dalnotia.ui.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * An extension point as ExtensionRegistry knows it: an id with the extensions filed under it, in
 * the order they were read. Points are not declared in plugin.xml here, so namespace, label and
 * schema answer null.
 */
public class ExtensionPoint implements IExtensionPoint {
	private String id;
	private List extensions = new ArrayList();

	public void setId(String id) {
		this.id = id;
	}

	public void addExtension(IExtension extension) {
		extensions.add(extension);
	}

	public IExtension[] getExtensions() {
		return (IExtension[]) extensions.toArray(new IExtension[0]);
	}

	/**
	 * Returns the top-level configuration elements of all its extensions.
	 */
	public IConfigurationElement[] getConfigurationElements() {
		// Flattened in extension order, then in each extension's own element order; an empty array
		// when nothing is filed.
		List elements = new ArrayList();
		for (int i = 0; i < extensions.size(); i++) {
			IConfigurationElement[] e = ((IExtension) extensions.get(i)).getConfigurationElements();
			for (int j = 0; j < e.length; j++) {
				elements.add(e[j]);
			}
		}
		return (IConfigurationElement[]) elements.toArray(new IConfigurationElement[0]);
	}

	/**
	 * Always null: extension ids are not recorded.
	 */
	public IExtension getExtension(String extensionId) {
		return null;
	}

	public String getUniqueIdentifier() {
		return id;
	}

	public String getSimpleIdentifier() {
		// "org.eclipse.ui.views" gives "views"; an id without a dot comes back whole, because
		// lastIndexOf returns -1 and substring starts at 0.
		return id == null ? null : id.substring(id.lastIndexOf('.') + 1);
	}

	public String getNamespace() {
		return null;
	}

	public String getNamespaceIdentifier() {
		return null;
	}

	public String getLabel() {
		return null;
	}

	public String getSchemaReference() {
		return null;
	}

	public boolean isValid() {
		return true;
	}
}
