/*
 * Scroll bar adapter setting range, selected value, thumb size, and step and page increments; it
 * has setters only.
 */
package org.eclipse.swt.widgets.adpater;

public interface IScrollBarAdapter extends IWidgetAdapter {
    void setIncrement(int increment);
    void setMaximum(int x);
    void setMinimum(int x);
    void setPageIncrement(int pageIncrement);
    void setSelection(int x);
    void setThumb(int x);
}
