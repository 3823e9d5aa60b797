/*
 * Cool item adapter that can also host a control inside the item.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.widgets.Control;

public interface ICoolItemAdapter extends IItemAdapter {
    void setControl(Control control);
}
