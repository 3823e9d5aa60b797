package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Widget;

/**
 * Shell peer; deferred calls queue a Runnable against a widget instead of running it at once.
 */
public interface IShellAdapter extends IDecorationsAdapter{
    void addDefferedCall(Widget widget, Runnable run);
    void open();
    boolean isClosed();
    /** The window's position on the page now; null when the shell's own location holds. */
    Point getLocation();
}
