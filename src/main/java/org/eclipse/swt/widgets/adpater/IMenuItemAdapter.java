/*
 * Menu item adapter adding a selection flag, a submenu and a keyboard accelerator.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.widgets.Menu;

public interface IMenuItemAdapter extends IItemAdapter {
    void setSelection(boolean visible);

    void setMenu(Menu menu);
    void setAccelerator(int accel);

}
