/*
 * Backs an SWT Combo with a qx combo box held inside the scrollable composite. Items are list
 * items whose labels are the strings. The selection is only the box's current text value: select
 * writes an item's label into it, and the index queries search the labels for that value. Any
 * change of value sends SWT.Selection to the SWT widget.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.adpater.IComboAdapter;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueHandler;
import org.jalsanix.qx.wrapper.ui.form.QxFormComboBox;
import org.jalsanix.qx.wrapper.ui.form.QxFormListItem;
import org.jalsanix.qx.wrapper.ui.form.QxFormTextField;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class ComboAdapter extends CompositeAdapter implements IComboAdapter {
    /**
     * Style bits read once in createHandle, after the base handle exists.
     */
    int style;
    QxFormComboBox<QxFormListItem> list;
 
    public void setSize(int width, int height) {
        if (list != null) {
            list.setWidth(width);
            list.setHeight(height);
        }
        super.setSize(width, height);
    }
    
    public void createHandle() {
        super.createHandle();
        
        style = getSwtWidget().getStyle();
        list = new QxFormComboBox<QxFormListItem>();
        composite.add(list);
    }

    @Override
    protected boolean fireSelect() {
        return true;
    }
    
    public void hookEvents() {
        super.hookEvents();
        // Fires on every value change, whether from select, deselectAll or the user.
        handlers.add(list.addChangeValueHandler(new QxChangeValueHandler() {
            public void handleEvent(QxChangeValueEvent event) {
                getSwtWidget().sendEvent(SWT.Selection);
            }
        }));
    }

    public void add(String string) {
        list.add(new QxFormListItem(string));
    }

    public void add(String string, int index) {
        list.addAt(new QxFormListItem(string), index);
    }

    /**
     * Clearing the value deselects, because an empty string normally matches no item label.
     */
    public void deselectAll() {
        list.setValue("");
    }

    public String getItem(int index) {
        return list.getChildren().get(index).getLabel();
    }

    public int getItemCount() {
        return list.getChildren().size();
    }

    public String[] getItems() {
        int count = getItemCount();
        String[] result = new String[count];
        for(int i=0; i<count; i++) {
            result[i] = getItem(i);
        }
        return result;
    }

    /**
     * Always holds exactly one element, the raw value, which can be null when nothing is set.
     */
    public String[] getSelection() {
        return new String[] { list.getValue() };
    }

    public int getSelectionIndex() {
        int[] indices = getSelectionIndices();
        if(indices.length == 0) {
            return -1;
        }
        return indices[0];
    }
    
    /**
     * Matches by item equality rather than by label.
     */
    private int indexOf(QxArray<QxFormListItem> items, QxFormListItem item) {
        for(int i = 0; i < items.size(); i++) {
            if(items.get(i).equals(item)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The selection is found by text: the first item whose label equals the value. No match gives
     * an empty array, as does no value at all.
     */
    public int[] getSelectionIndices() {
        String text = list.getValue();
        int index = text == null ? -1 : indexOf(text);
        if(index == -1) {
            return new int[] {};
        } else {
            return new int[] { index };
        }
    }

    public int indexOf(String string) {
        return indexOf(string, 0);
    }

    /**
     * A linear search over a fresh copy of the labels, starting at start. For example, with items
     * ["a","b","a"], indexOf("a", 1) gives 2. The string must not be null, since equals is called
     * on it.
     */
    public int indexOf(String string, int start) {
        String[] items = getItems();
        for(int i = start; i < items.length; i++) {
            if(string.equals(items[i])) {
                return i;
            }
        }
        return -1;
    }

    public boolean isSelected(int index) {
       int[] indics = getSelectionIndices();
       for (int selectedIndex : indics) {
        if (selectedIndex == index) {
            return true;
        }
       }
       return false;
    }

    /**
     * Removes the item object found at that position.
     */
    public void remove(int index) {
        list.remove(list.getChildren().get(index));
    }

    /**
     * Only the first item with that label is removed; an absent label does nothing.
     */
    public void remove(String string) {
        int index = indexOf(string);
        if(index != -1) {
            remove(index);
        }
    }

    public void removeAll() {
        list.removeAll();
    }

    /**
     * Relabels the item in place; its position does not change.
     */
    public void setItem(int index, String string) {
        QxArray<QxFormListItem> childItems = list.getChildren();
        childItems.get(index).setLabel(string);
    }

    /**
     * A missing value is reported as an empty string.
     */
    public String getText() {
        String str=list.getValue();
        return str==null?"":str;
    }

    /**
     * Selection is stored as text, so duplicate labels collapse. For example, with items
     * ["a","b","a"], select(2) is read back by getSelectionIndex as 0.
     */
    public void select(int index) {
        final String str = getItem(index);
        list.setValue(str);
    }

    /**
     * Wraps the box's "textfield" child control to toggle read-only; editable means not read-only.
     */
    public void setEditable(boolean isEditable) {
        QxFormTextField field=new QxFormTextField(list.getChildControl("textfield").getNativeObject());
        field.setReadOnly(!isEditable);
    }
}
