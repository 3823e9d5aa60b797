/*
 * Tool item adapter adding a hosted control, tooltip text and a selection flag that can be read
 * back.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.widgets.Control;

public interface IToolItemAdapter extends IItemAdapter {
    void setControl(Control control);

    void setToolTipText(String text);

    void setSelection(boolean selection);

    boolean getSelection();

}
