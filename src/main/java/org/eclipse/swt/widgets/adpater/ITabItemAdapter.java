/*
 * Tab item adapter that attaches a control to the tab item.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.widgets.Control;

public interface ITabItemAdapter extends IItemAdapter {
    void setControl(Control control);
}
