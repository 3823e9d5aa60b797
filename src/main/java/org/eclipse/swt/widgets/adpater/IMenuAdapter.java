/*
 * Menu adapter that inserts or removes menu items and shows or hides the menu at a given position.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.widgets.MenuItem;

public interface IMenuAdapter extends IWidgetAdapter {
    void insertItem(MenuItem item, int index);
    void remove(MenuItem item);
    void setVisible(boolean visible, int x, int y);
}
