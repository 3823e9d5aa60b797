/*
 * Progress bar adapter reading and writing the current value, its minimum and maximum bounds, and
 * a state.
 */
package org.eclipse.swt.widgets.adpater;

public interface IProgressBarAdapter extends IControlAdapter {
    void setSelection(int x);
    int getSelection();
    int getMaximum();
    int getMinimum();
    void setMaximum(int x);
    void setMinimum(int x);
    int getState();
    void setState(int x);
}
