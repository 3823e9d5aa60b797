/*
 * Slider adapter with the same setters as the scroll bar adapter, but as a control.
 */
package org.eclipse.swt.widgets.adpater;

public interface ISliderAdapter extends IControlAdapter{
    void setIncrement(int increment);
    void setMaximum(int x);
    void setMinimum(int x);
    void setPageIncrement(int pageIncrement);
    void setSelection(int x);
    void setThumb(int x);
}
