package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.widgets.adpater.IThemeAdapter;

/**
 * Base of the qooxdoo adapters that report theme metrics (bar heights, borders, spacing, padding);
 * WidgetAdapter gives the values.
 */
public abstract class ThemeAdapter extends Adapter implements IThemeAdapter {
}
