/*
 * Combo adapter offering list-style item editing, selection queries, text access and editability,
 * with the same item methods as the list adapter.
 */
package org.eclipse.swt.widgets.adpater;

public interface IComboAdapter extends ICompositeAdapter {
    void add(String string);
    void add(String string, int index);
    void deselectAll();
    String getItem(int index);
    int getItemCount();
    String[] getItems();
    String getText();
    void select(int index);
    /**
     * Selection can be read as strings, as the first index or as all indices.
     */
    String[] getSelection();
    int getSelectionIndex();
    int[] getSelectionIndices();
    int indexOf(String string);
    int indexOf(String string, int start);
    boolean isSelected(int index);
    void remove(int index);
    void remove(String string);
    void removeAll();
    void setItem(int index, String string);
    void setEditable(boolean editable);
}
