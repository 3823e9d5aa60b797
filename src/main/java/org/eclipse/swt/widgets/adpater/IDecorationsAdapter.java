/*
 * Decorations adapter for window-like widgets: adding and removing menus, setting text, and
 * maximized or minimized state.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.widgets.Menu;

public interface IDecorationsAdapter extends ICanvasAdapter {
    void remove(Menu menu);
    void add(Menu menu);
    void setText(String textName);
    void setMaximized(boolean maximized);
    void setMinimized(boolean minimized);

}
