/*
 * Operations every control adapter shares: position, size, cursor, capture, focus, tooltip,
 * context menu, font and background.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Menu;

public interface IControlAdapter extends IWidgetAdapter {
    /**
     * The font is read back as a String, unlike setFont, which takes a Font.
     */
    String getFont();
    void setCursor(Cursor cursor);
    void setCapture(boolean capture);
    void setLocation(int x, int y);
    void setSize(int width, int height);
    void setToolTipText(String toolTipText);
    void setFocus(boolean focus);
    void setMenu(Menu menu);
    void setFont(Font font);
    void setBackground(Color color);
}
