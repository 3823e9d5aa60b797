/*
 * Cool bar adapter that adds or removes items, receiving the owner's current item list each time.
 */
package org.eclipse.swt.widgets.adpater;

import java.util.List;

import org.eclipse.swt.widgets.CoolItem;

public interface ICoolBarAdapter extends ICompositeAdapter {
    void remove(CoolItem item, List<CoolItem> items);
    void createItem(CoolItem item, int count, List<CoolItem> items);
}
