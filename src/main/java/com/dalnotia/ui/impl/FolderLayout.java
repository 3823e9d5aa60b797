/*
 * Records the view ids added to one folder, in the order they are added, and pairs them with a
 * TreeNode. Placeholders and properties are ignored, and getProperty answers null.
 */
package com.dalnotia.ui.impl;

import com.dalnotia.ui.app.TreeNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.IFolderLayout;

/**
 * Title: 文件夹布局实现了eclipse的文件夹布局接口
 */

public class FolderLayout implements IFolderLayout {

	private List<String> views = new ArrayList<String>();
	
	private TreeNode node;
	
	public FolderLayout(TreeNode node) {
		this.node=node;
	}

	public TreeNode getNode(){
		return node;
	}

	public void setNode(TreeNode node){
		this.node=node;
	}
	public void addPlaceholder(String viewId) {
		return;
	}

	/**
	 * Returns the backing list itself, so changes made by a caller show up in the layout.
	 */
	public List<String> getViews() {
		return views;
	}

	public String getProperty(String id) {
		return null;
	}

	public void setProperty(String id, String value) {
		return;
	}

	public void addView(String viewId) {
		views.add(viewId);
	}
}
