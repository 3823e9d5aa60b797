/*
 * Tree item adapter giving item, cell and image bounds, and getting or setting whether the item is
 * expanded.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.graphics.Rectangle;

public interface ITreeItemAdapter extends IItemAdapter {
    Rectangle getBounds();
    Rectangle getBounds(int index);
    boolean getExpanded();
    Rectangle getImageBounds(int index);
    void setExpanded(boolean expanded);
}
