package com.dalnotia.ui.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.IPlaceholderFolderLayout;

/**
 * Keeps the placeholders, in the order they were added, for showView to find the folder of a view;
 * properties are ignored, and getProperty always returns null.
 */
public class PlaceholderFolderLayout implements IPlaceholderFolderLayout {
	private List<String> placeholders = new ArrayList<String>();

	public void addPlaceholder(String viewId) {
		placeholders.add(viewId);
	}

	public List<String> getPlaceholders() {
		return placeholders;
	}

	public String getProperty(String id) {
		return null;
	}

	public void setProperty(String id, String value) {

	}

}
