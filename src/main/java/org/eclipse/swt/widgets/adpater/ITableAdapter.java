/*
 * Table adapter that builds columns and items at given indices, tracks row selection and sets grid
 * line and header visibility.
 */
package org.eclipse.swt.widgets.adpater;

import java.util.List;

import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public interface ITableAdapter extends ICompositeAdapter {
    void createColumn(TableColumn column, int index, List<TableColumn> tableColumns);
    /**
     * Like columns, each item arrives with its index and the owner's current item list.
     */
    void createItem(TableItem item, int index, List<TableItem> tableItems);
    TableItem[] getSelection();
    /** Selects the items given and deselects the others, without sending SWT.Selection. */
    void setSelection(TableItem[] items);
    /**
     * Invalidation is given the item and its index, but only the column itself.
     */
    void invalidateItem(TableItem item, int index);
    void invalidateColumn(TableColumn item);
    /**
     * The flag passed to releaseChildren states whether the children are destroyed.
     */
    void releaseChildren(boolean destroy);
    void removeAll();
    void setLinesVisible(boolean visible);
    void setHeaderVisible(boolean visible);
    void removeItem(TableItem item);
}
