package com.dalnotia.ui.impl;

import org.eclipse.ui.IPlaceholderFolderLayout;

/**
 * Placeholders and properties are ignored, and getProperty always returns null.
 */
public class PlaceholderFolderLayout implements IPlaceholderFolderLayout {
	public void addPlaceholder(String viewId) {

	}

	public String getProperty(String id) {
		return null;
	}

	public void setProperty(String id, String value) {

	}

}
