/*
 * Tool bar adapter that creates and removes tool items, receiving the owner's current item list
 * each time.
 */
package org.eclipse.swt.widgets.adpater;

import java.util.List;

import org.eclipse.swt.widgets.ToolItem;

public interface IToolBarAdapter extends ICompositeAdapter {
    void remove(ToolItem item, List<ToolItem> toolItems);
    void createItem(ToolItem item, int count, List<ToolItem> toolItems);
}
