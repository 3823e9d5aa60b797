/*
 * Backs an SWT Sash with a plain QxWidget; it adds no behaviour beyond ControlAdapter.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.widgets.Widget;
import org.eclipse.swt.widgets.adpater.ISashAdapter;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;

public class SashAdapter extends ControlAdapter implements ISashAdapter {
    
    public void createHandle() {
        ((Widget)object).getStyle();
        this.nativeObject = new QxWidget();
    }
}
