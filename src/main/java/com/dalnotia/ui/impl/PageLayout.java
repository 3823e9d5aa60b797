/*
 * Records a perspective's layout as a tree of TreeNode objects rooted at the editor area, then
 * builds SWT controls from that tree. createFolder, addView and createPlaceholderFolder attach a
 * child under the node found by a reference id. The child carries its relationship, its ratio and
 * a folder layout that collects views or placeholders. createControls must run after those calls:
 * createControl recursively splits composites with SashForms and records each node's tmp parent,
 * then createCTabFolder puts a CTabFolder in each visible node's area and opens its views through
 * the active WorkbenchPage2. The find methods search the tree depth-first for a tab item, a node
 * id or a view.
 */
package com.dalnotia.ui.impl;

import com.dalnotia.ui.app.TreeNode;
import com.dalnotia.ui.app.WorkbenchPage2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPlaceholderFolderLayout;
import org.eclipse.ui.IViewLayout;
import org.eclipse.ui.PlatformUI;

public class PageLayout implements IPageLayout {
	/**
	 * Root of the layout tree; it stands for the editor area, and every folder made by
	 * createFolder hangs below it, directly or through another folder.
	 */
	private TreeNode root;
	/**
	 * Composite that createControls lays the whole tree out in.
	 */
	private Composite parent;

	public PageLayout(Composite parent) {
		this.parent = parent;
		root = new TreeNode();
		root.setId(ID_EDITOR_AREA);
	}

	public TreeNode getRoot() {
		return root;
	}

	/**
	 * Order matters: createControl assigns each node's tmp parent, which createCTabFolder needs
	 * before it can create the node's tab folder.
	 */
	public void createControls() {
		createControl(root, parent);
		createCTabFolder(root);
	}

	public void createCTabFolder(TreeNode node) {
		// Needs an active workbench window whose active page is a WorkbenchPage2, otherwise the
		// cast throws ClassCastException.
		WorkbenchPage2 page = (WorkbenchPage2) PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage();
		if (node.isVisible()) {
			if (node.getTmpParent() == null) {
				System.err.println("TreeNode getTmpParent is null: '"
						+ node.getId() + "'.");
				// Returning here also skips this node's children, so none of them get tab folders.
				return;
			}
			CTabFolder f = new CTabFolder(node.getTmpParent(), 23);
			f.setUnselectedCloseVisible(true);
			f.setLayout(new FillLayout());
			f.setBorderVisible(true);
			node.setFolder(f);
			page.initListener(f);

			// a placeholder folder starts empty
			if (node.getFolderLayout() instanceof FolderLayout) {
				FolderLayout fl = (FolderLayout) node.getFolderLayout();
				// Each view recorded by addView on a regular folder is opened into the new tab
				// folder, in the order it was added.
				for (String v : fl.getViews()) {
					page.addView(v, node);
				}
			}
		}
		// Children are visited even when this node is hidden, so a hidden editor area still lets
		// the folders split from it get their own tab folders.
		if (node.getChildren() != null) {
			for (int i = 0; i < node.getChildren().size(); i++) {
				TreeNode c = (TreeNode) node.getChildren().get(i);
				createCTabFolder(c);
			}
		}
	}

	/**
	 * Each child splits the area its parent still holds, in insertion order. For LEFT or TOP the
	 * child takes the first pane and the parent keeps the second; otherwise it is the reverse. The
	 * parent's tmp parent is overwritten once per child and ends at the last pane. A hidden node's
	 * last pane is hidden, so the child split from it last fills that split.
	 */
	public void createControl(TreeNode node, Composite parent) {

		if (node.equals(root)) {
			node.isVisible();
		}
		// a node without children keeps the whole area
		node.setTmpParent(parent);
		// pc is the composite the node still owns; each child's split narrows it, so the next
		// child splits only what is left.
		Composite pc = parent;
		TreeNode pn = node;
		if (node.getChildren() != null) {
			for (int i = 0; i < node.getChildren().size(); i++) {
				TreeNode c = (TreeNode) node.getChildren().get(i);
				SashForm splitter;
				int relationship = c.getRelationship();
				if (relationship == IPageLayout.LEFT || relationship == IPageLayout.RIGHT)
					splitter = new SashForm(pc, SWT.HORIZONTAL);
				else
					splitter = new SashForm(pc, SWT.VERTICAL);
				splitter.setLayout(new FillLayout());
				Composite firstPane = new Composite(splitter, SWT.NONE);
				firstPane.setLayout(new FillLayout());
				Composite secondPane = new Composite(splitter, SWT.NONE);
				secondPane.setLayout(new FillLayout());
				// Example: ratio 0.25 gives r = 25 and weights {25, 75}; the cast truncates, so
				// 0.333 gives {33, 67}. The first pane always gets r, so a LEFT or TOP child with
				// 0.25 takes a quarter, while any other relationship puts the child in the second
				// pane with three quarters.
				int r = (int) (c.getRatio() * 100.0);
				splitter.setWeights(new int[] { r, 100 - r });

				if (relationship == IPageLayout.LEFT || relationship == IPageLayout.TOP) {
					c.setTmpParent(firstPane);
					pn.setTmpParent(secondPane);
					pc = secondPane;
				} else {
					c.setTmpParent(secondPane);
					pn.setTmpParent(firstPane);
					pc = firstPane;
				}
				// Recursing with the child's pane makes the child's own children split only that
				// pane.
				createControl(c, c.getTmpParent());
			}
		}
		// A node is hidden here only when at least one child split it, so the composite passed in
		// is never hidden; a hidden node with no children keeps its area visible.
		if (!node.isVisible() && node.getTmpParent() != parent) {
			node.getTmpParent().setVisible(false);
		}
	}

	public CTabItem find(Object data) {
		return find(data, root);
	}

	/**
	 * Depth-first: a node's own tabs are checked before its children, and the first item whose
	 * data is the same object (identity, not equals) is returned.
	 */
	private CTabItem find(Object data, TreeNode n) {
		if (n.getFolder() != null) {
			CTabFolder tabFolder = n.getFolder();

			for (int i = 0; i < tabFolder.getItemCount(); i++) {
				CTabItem item = tabFolder.getItem(i);
				if (item.getData() == data)
					return item;
			}
		}

		List<TreeNode> subs = n.getChildren();
		if (subs != null) {
			Iterator it = subs.iterator();
			while (it.hasNext()) {
				TreeNode sub = (TreeNode) it.next();
				CTabItem item = find(data, sub);
				if (item != null)
					return item;
			}
		} else {
			return null;
		}
		return null;
	}

	public CTabFolder getEditAreaFolder() {
		return findFolder(IPageLayout.ID_EDITOR_AREA);
	}

	public CTabFolder findFolder(String id) {
		TreeNode n = findNode(id);
		if (n != null) {
			return n.getFolder();
		}
		return null;
	}

	public TreeNode findNode(String id) {
		return findNode(id, root);
	}

	/**
	 * Depth-first match on id with equals, parent before children; when ids repeat, the first
	 * match wins, so later folders referring to that id attach to it.
	 */
	private TreeNode findNode(String id, TreeNode n) {

		if (n.getId().equals(id)) {
			return n;
		}

		List<TreeNode> subs = n.getChildren();
		if (subs != null) {
			Iterator it = subs.iterator();
			while (it.hasNext()) {
				TreeNode sub = (TreeNode) it.next();
				TreeNode nd = findNode(id, sub);
				if (nd != null)
					return nd;
			}
		} else {
			return null;
		}
		return null;

	}

	public void addActionSet(String actionSetId) {

	}

	public void addFastView(String viewId) {

	}

	public void addFastView(String viewId, float ratio) {

	}

	public void addNewWizardShortcut(String id) {

	}

	public void addPerspectiveShortcut(String id) {

	}

	public void addPlaceholder(String viewId, int relationship, float ratio,
			String refId) {
	}

	public void addShowInPart(String id) {

	}

	public void addShowViewShortcut(String id) {

	}

	/**
	 * Makes a folder named after the view, holding the view.
	 */
	public void addView(String viewId, int relationship, float ratio,
			String refId) {
		IFolderLayout fl = createFolder(viewId, relationship, ratio, refId);
		if (fl != null) {
			fl.addView(viewId);
		}
	}

	public IFolderLayout createFolder(String folderId, int relationship,
			float ratio, String refId) {
		// Example: createFolder("f", LEFT, 0.3f, getEditorArea()) appends node f under the root.
		// Children keep call order, which is the order createControl splits them in. An unknown
		// refId is only logged, and the caller gets null.
		TreeNode n = findNode(refId, root);
		if (n == null) {
			System.err.println("Can't find '" + refId + "'.");
			return null;
		}
		TreeNode node = new TreeNode();
		node.setId(folderId);
		node.setParent(n);
		node.setRatio(ratio);
		node.setRelationship(relationship);
		if (n.getChildren() == null) {
			n.setChildren(new ArrayList());
		}
		n.getChildren().add(node);

		FolderLayout fl = new FolderLayout(node);
		node.setFolderLayout(fl);

		return fl;
	}

	/**
	 * Made like a folder, with a PlaceholderFolderLayout: it gets an empty tab folder, where
	 * showView opens the views of its placeholders.
	 */
	public IPlaceholderFolderLayout createPlaceholderFolder(String folderId,
			int relationship, float ratio, String refId) {
		// createFolder returns either a FolderLayout or null, so the cast holds. Replacing the
		// node's FolderLayout makes createCTabFolder leave the folder unfilled and makes
		// findViewNode look in the placeholder list.
		FolderLayout fl = (FolderLayout) createFolder(folderId, relationship, ratio, refId);
		if (fl == null) {
			return null;
		}
		PlaceholderFolderLayout pl = new PlaceholderFolderLayout();
		fl.getNode().setFolderLayout(pl);
		return pl;
	}

	public String getEditorArea() {
		return IPageLayout.ID_EDITOR_AREA;
	}

	public boolean isEditorAreaVisible() {
		return root.isVisible();
	}

	/**
	 * createControl and createCTabFolder read this flag while they build the controls, so it takes
	 * effect when set before createControls.
	 */
	public void setEditorAreaVisible(boolean showEditorArea) {
		root.setVisible(showEditorArea);
	}

	public int getEditorReuseThreshold() {
		return 0;
	}

	public void setEditorReuseThreshold(int openEditors) {

	}

	public void setFixed(boolean isFixed) {

	}

	public boolean isFixed() {
		return false;
	}

	public IViewLayout getViewLayout(String id) {
		return null;
	}

	public void addStandaloneView(String viewId, boolean showTitle,
			int relationship, float ratio, String refId) {

	}

	public void addStandaloneViewPlaceholder(String viewId, int relationship,
			float ratio, String refId, boolean showTitle) {

	}

	public IPerspectiveDescriptor getDescriptor() {
		return null;
	}

	public IPlaceholderFolderLayout getFolderForView(String viewId) {
		TreeNode n = findViewNode(viewId, root);
		// The result is whichever layout the node holds, a FolderLayout or a
		// PlaceholderFolderLayout.
		return n == null ? null : n.getFolderLayout();
	}

	/**
	 * The first node, depth-first, whose folder holds the view or its placeholder, or null.
	 */
	public TreeNode findViewNode(String viewId) {
		return findViewNode(viewId, root);
	}

	private TreeNode findViewNode(String viewId, TreeNode n) {
		// && binds tighter than ||, so a node matches when it is a regular folder listing the view
		// or a placeholder folder listing it.
		if (n.getFolderLayout() instanceof FolderLayout
				&& ((FolderLayout) n.getFolderLayout()).getViews().contains(viewId)
				|| n.getFolderLayout() instanceof PlaceholderFolderLayout
				&& ((PlaceholderFolderLayout) n.getFolderLayout()).getPlaceholders().contains(viewId)) {
			return n;
		}
		if (n.getChildren() != null) {
			for (int i = 0; i < n.getChildren().size(); i++) {
				TreeNode found = findViewNode(viewId, (TreeNode) n.getChildren().get(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

}
