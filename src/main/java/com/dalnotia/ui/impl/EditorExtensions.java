/*
 * Builds a map from editor id to EditorConfig by walking every extension of the
 * "org.eclipse.ui.editors" point in the platform registry and wrapping each of its configuration
 * elements. getInstance creates one shared instance on its first call, but the public constructor
 * can build further independent copies.
 */
package com.dalnotia.ui.impl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class EditorExtensions {

	private Map map = new HashMap();
	private static EditorExtensions SINGLETON;

	public static EditorExtensions getInstance() {
		if (SINGLETON == null) {
			SINGLETON = new EditorExtensions();
		}
		return SINGLETON;
	}

	public EditorConfig getEditor(String id) {
		return (EditorConfig)map.get(id);
	}

	public EditorExtensions() {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint point = registry
				.getExtensionPoint("org.eclipse.ui.editors");
		IExtension[] extensions = point.getExtensions();
		for (int i = 0; i < extensions.length; i++) {
			String namespace = extensions[i].getNamespace();
			IConfigurationElement[] elements = extensions[i]
					.getConfigurationElements();
			for (int j = 0; j < elements.length; j++) {
				EditorConfig config = new EditorConfig(elements[j],namespace);
				// Elements are keyed by their id attribute, so a later element with the same id,
				// or a second element without an id (null key), replaces the earlier one.
				map.put(config.getId(), config);
			}
		}
	}
}
