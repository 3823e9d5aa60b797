/*
 * Theme metrics inherited by every widget adapter: bar heights, title bar margin, border width,
 * spacing, check size and spacing, and padding.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;

public interface IThemeAdapter extends IAdapter {

    int getMenuBarHeight();

    int getTitleBarHeight();

    Rectangle getTitleBarMargin();

    int getBorderWidth();
    
    int getSpacing();
    
    Point getCheckSize();
    
    int getCheckSpacing();
    
    Rectangle getPadding();


}
