/*
 * Table item adapter giving the bounds of the row, or of one column's cell.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.graphics.Rectangle;

public interface ITableItemAdapter extends IItemAdapter {
    Rectangle getBounds();
    Rectangle getBounds(int column);
}
