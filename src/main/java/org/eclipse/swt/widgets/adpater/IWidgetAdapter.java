/*
 * Base widget adapter, adding native-object access, handle and border creation, event hookup,
 * disposal, visibility, enablement and a size hint on top of the theme metrics.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.graphics.Point;

public interface IWidgetAdapter extends IThemeAdapter {
    Object getNativeObject();
    void createBorder();
    void hookEvents();
    void dispose();
    void setVisible(boolean visible);
    void setEnabled(boolean enabled);
    void createHandle();
    Point getSizeHint();
}
