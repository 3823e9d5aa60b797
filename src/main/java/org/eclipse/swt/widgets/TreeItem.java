package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.adpater.ITreeItemAdapter;

/**
 * An item of a Tree, at the top level or under another item: a text per column (getText() is column
 * 0's), an image shown in column 0, its child items and whether it is expanded. Each change is
 * handed to the tree's adapter.
 */
public class TreeItem extends ColumnItem {

	Tree parent;

	TreeItem parentItem;

	List<TreeItem> items = new ArrayList<TreeItem>();

	public TreeItem(Tree parent, int style) {
		this(parent, style, -1);
	}

	/**
	 * A top-level item at the index (-1: at the end).
	 */
	public TreeItem(Tree parent, int style, int index) {
		this(parent, null, style, index);
	}

	public TreeItem(TreeItem parentItem, int style) {
		this(parentItem, style, -1);
	}

	/**
	 * A child of parentItem at the index (-1: at the end).
	 */
	public TreeItem(TreeItem parentItem, int style, int index) {
		// A child item belongs to the same tree as its parent item.
		this(parentItem.parent, parentItem, style, index);
	}

	private TreeItem(Tree parent, TreeItem parentItem, int style, int index) {
		// The widget parent is the parent item when there is one, so the display comes from it.
		super(parentItem != null ? parentItem : parent, style);
		this.parent = parent;
		this.parentItem = parentItem;
		createWidget();
		// siblings() needs parent and parentItem, so it runs only after both fields are set; the
		// index is checked against that list.
		parent.createItem(this, parentItem, index, siblings());
	}

	/**
	 * The list this item is in: its parent item's, or the tree's.
	 */
	List<TreeItem> siblings() {
		return parentItem != null ? parentItem.items : parent.items;
	}

	@Override
	public ITreeItemAdapter getAdapter() {
		return (ITreeItemAdapter) super.getAdapter();
	}

	public Tree getParent() {
		return parent;
	}

	/**
	 * null for a top-level item.
	 */
	public TreeItem getParentItem() {
		return parentItem;
	}

	public TreeItem[] getItems() {
		return items.toArray(new TreeItem[items.size()]);
	}

	public int getItemCount() {
		return items.size();
	}

	public TreeItem getItem(int index) {
		Table.checkIndex(index, items.size() - 1);
		return items.get(index);
	}

	public int indexOf(TreeItem item) {
		return items.indexOf(item);
	}

	@Override
	void invalidate(int column) {
		parent.getAdapter().invalidateItem(this, column);
	}

	public boolean getExpanded() {
		return getAdapter().getExpanded();
	}

	/**
	 * Opens or closes the item in the view, without sending SWT.Expand or SWT.Collapse.
	 */
	public void setExpanded(boolean expanded) {
		getAdapter().setExpanded(expanded);
	}

	/**
	 * The bounds of the item, relative to the tree, as the adapter knows them.
	 */
	public Rectangle getBounds() {
		return getAdapter().getBounds();
	}

	public Rectangle getBounds(int index) {
		return getAdapter().getBounds(index);
	}

	/**
	 * Disposes the child items.
	 */
	public void removeAll() {
		// getItems is a copy; each child's dispose removes it from items.
		for (TreeItem item : getItems()) {
			item.dispose();
		}
	}

	/**
	 * Disposes the child items with this one, and leaves the parent's list and the view (which
	 * takes the children away with it).
	 */
	@Override
	protected void releaseWidget() {
		TreeItem[] children = getItems();
		// Cleared before the children are disposed, so their siblings().remove fails and they skip
		// removeItem; removing this item from the view takes them with it.
		items.clear();
		for (TreeItem child : children) {
			child.dispose();
		}
		// False when an ancestor or the tree cleared the list first; the view is then not touched.
		if (siblings().remove(this)) {
			parent.getAdapter().removeItem(this);
		}
		super.releaseWidget();
	}
}
