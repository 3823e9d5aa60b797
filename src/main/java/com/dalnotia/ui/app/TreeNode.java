package com.dalnotia.ui.app;

import java.util.List;

import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IPlaceholderFolderLayout;

/**
 * One part of a perspective's layout: the editor area (the root) or a folder placed against its
 * parent by relationship and ratio. PageLayout builds the tree and its controls; the tab folder
 * made for the node is kept here.
 */
public class TreeNode {

	private String id;

	/**
	 * Null for the root, the editor area.
	 */
	private TreeNode parent;

	/**
	 * Raw list of TreeNode, as getChildren describes.
	 */
	private List children;

	/**
	 * The left or top share: LEFT with 0.3 gives this node 30% of the width and the parent 70%;
	 * RIGHT with 0.7 gives the same split.
	 */
	private float ratio;

	private int relationship;

	/**
	 * Starts true, so a node is shown unless it is hidden.
	 */
	private boolean visible = true;

	private IPlaceholderFolderLayout folderLayout;

	/**
	 * Null until the controls are built, and stays null for a hidden node.
	 */
	private CTabFolder folder;

	private Composite tmpParent;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public TreeNode getParent() {
		return parent;
	}

	public void setParent(TreeNode parent) {
		this.parent = parent;
	}

	/**
	 * The nodes placed against this one, in the order they were added, or null for none.
	 */
	public List getChildren() {
		return children;
	}

	public void setChildren(List children) {
		this.children = children;
	}

	/**
	 * The share of the left or top side when this node splits its parent's space.
	 */
	public float getRatio() {
		return ratio;
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
	}

	/**
	 * IPageLayout.LEFT, RIGHT, TOP or BOTTOM of the parent.
	 */
	public int getRelationship() {
		return relationship;
	}

	public void setRelationship(int relationship) {
		this.relationship = relationship;
	}

	/**
	 * A hidden node gets no tab folder (the editor area when the perspective hides it).
	 */
	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * The node's FolderLayout or PlaceholderFolderLayout; null for the editor area.
	 */
	public IPlaceholderFolderLayout getFolderLayout() {
		return folderLayout;
	}

	public void setFolderLayout(IPlaceholderFolderLayout folderLayout) {
		this.folderLayout = folderLayout;
	}

	public CTabFolder getFolder() {
		return folder;
	}

	public void setFolder(CTabFolder folder) {
		this.folder = folder;
	}

	/**
	 * The composite the node's tab folder goes into, set while the controls are built.
	 */
	public Composite getTmpParent() {
		return tmpParent;
	}

	public void setTmpParent(Composite tmpParent) {
		this.tmpParent = tmpParent;
	}
}
