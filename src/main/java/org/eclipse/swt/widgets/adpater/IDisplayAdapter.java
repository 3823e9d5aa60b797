/*
 * Display-level services: mapping a point between two controls, and opening color or message
 * dialogs whose outcome is delivered to a ParameterRunnable callback.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public interface IDisplayAdapter extends IAdapter{
    Point map(Control from, Control to, int x, int y);
    void openColorDialog(Shell shell, RGB rgb, ParameterRunnable callback);
    void openMessageBox(Shell shell, int style, String title, String message, ParameterRunnable callback);
}
