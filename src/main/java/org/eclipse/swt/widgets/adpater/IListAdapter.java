/*
 * List adapter for a scrollable list of strings: adding, replacing and removing items by index or
 * by value, and querying or changing the selection.
 */
package org.eclipse.swt.widgets.adpater;

public interface IListAdapter extends IScrollableAdapter {
    void add(String string);
    void add(String string, int index);
    void deselectAll();
    String getItem(int index);
    int getItemCount();
    String[] getItems();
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
    void select(int index);
    void setItem(int index, String string);
}
