/*
 * Holds each item's link into TreeAdapter's native tree: id is the node id in the virtual tree's
 * data model and object the folder in the plain tree, and TreeAdapter.createItem sets only the one
 * for the tree in use. Bounds, image bounds and the expanded state are answered by finding the
 * parent Tree's TreeAdapter and passing this item to it. The text and image setters do nothing;
 * TreeAdapter.invalidateItem reads the item's text and image instead.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.adpater.ITreeItemAdapter;
import org.jalsanix.qx.wrapper.ui.tree.QxAbstractTreeItem;

public class TreeItemAdapter extends ItemAdapter implements ITreeItemAdapter {
	
	int style;
	int id;
	QxAbstractTreeItem object;
	
	@Override
	public void createHandle() {
		style = getSwtWidget().getStyle();
	}

	@Override
	public void hookEvents() {
		super.hookEvents();
	}

	@Override
	public void setText(String string) {
	}

	@Override
	public void setImage(Image image) {
	}

	@Override
	public Rectangle getBounds() {
		TreeItem item = (TreeItem) getSwtWidget();
		TreeAdapter adapter = (TreeAdapter)item.getParent().getAdapter();
		return adapter.getBounds(item);
	}

	@Override
	public Rectangle getBounds(int index) {
		TreeItem item = (TreeItem) getSwtWidget();
		TreeAdapter adapter = (TreeAdapter)item.getParent().getAdapter();
		return adapter.getBounds(item, index);
	}

	@Override
	public boolean getExpanded() {
		TreeItem item = (TreeItem) getSwtWidget();
		TreeAdapter adapter = (TreeAdapter)item.getParent().getAdapter();
		return adapter.getExpanded(item);
	}

	@Override
	public Rectangle getImageBounds(int index) {
		TreeItem item = (TreeItem)getSwtWidget();
		TreeAdapter adapter = (TreeAdapter)item.getParent().getAdapter();
		return adapter.getImageBounds(item, index);
	}

	@Override
	public void setExpanded(boolean expanded) {
		TreeItem item = (TreeItem) getSwtWidget();
		TreeAdapter adapter = (TreeAdapter)item.getParent().getAdapter();
		// Goes through TreeAdapter.setExpanded, so no Expand or Collapse event is sent.
		adapter.setExpanded(item, expanded);
	}

}
