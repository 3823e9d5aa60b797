/*
 * Composite adapter that attaches child widgets to the underlying container and detaches them
 * again.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.widgets.Widget;

public interface ICompositeAdapter extends IScrollableAdapter {
    void addChild(Widget widget, int x);
    void removeChild(Widget widget);
}
