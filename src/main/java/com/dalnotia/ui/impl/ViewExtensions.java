package com.dalnotia.ui.impl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * The view elements of the views extension point, by id. Built from the registry on the first
 * getInstance call, so plug-ins must be loaded before.
 */
public class ViewExtensions {

	private Map map = new HashMap();
	/**
	 * Built once, so views registered after the first getInstance call are not seen.
	 */
	private static ViewExtensions SINGLETON;

	public static ViewExtensions getInstance() {
		if (SINGLETON == null) {
			SINGLETON = new ViewExtensions();
		}
		return SINGLETON;
	}

	/**
	 * Returns null for an unknown id.
	 */
	public ViewConfig getView(String id) {
		return (ViewConfig) map.get(id);
	}

	/**
	 * Indexes every "view" element (not "category" ones) by its id; without the point the map
	 * stays empty.
	 */
	public ViewExtensions() {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint point = registry.getExtensionPoint("org.eclipse.ui.views");
		if (point == null) {
			return;
		}
		IExtension[] extensions = point.getExtensions();
		for (int i = 0; i < extensions.length; i++) {
			IConfigurationElement[] elements = extensions[i].getConfigurationElements();
			for (int j = 0; j < elements.length; j++) {
				if ("view".equals(elements[j].getName())) {
					// The namespace is the id of the plug-in whose extension holds the element.
					ViewConfig config = new ViewConfig(elements[j], extensions[i].getNamespace());
					// A later view with the same id replaces the earlier one.
					map.put(config.getId(), config);
				}
			}
		}
	}
}
