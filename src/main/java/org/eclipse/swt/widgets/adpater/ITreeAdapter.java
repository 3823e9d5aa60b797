/*
 * Tree adapter that mirrors the table adapter, except that each created item also receives a
 * parent item.
 */
package org.eclipse.swt.widgets.adpater;

import java.util.List;

import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;

public interface ITreeAdapter extends ICompositeAdapter {
    void createColumn(TreeColumn column, int index, List<TreeColumn> treeColumns);
    /**
     * Besides its index and the owner's item list, each item receives a parent item.
     */
    void createItem(TreeItem item, TreeItem parentItem, int index, List<TreeItem> treeItems);
    TreeItem[] getSelection();
    /** Selects the items given and deselects the others, without sending SWT.Selection. */
    void setSelection(TreeItem[] items);
    /**
     * Unlike the table adapter, item invalidation here takes a column rather than an item index.
     */
    void invalidateItem(TreeItem item, int column);
    void invalidateColumn(TreeColumn column);
    void releaseChildren(boolean destroy);
    void removeAll();
    void setLinesVisible(boolean visible);
    void setHeaderVisible(boolean visible);
    void removeItem(TreeItem item);
}
