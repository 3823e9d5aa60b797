/*
 * Scrollable adapter reporting vertical scroll bar width and horizontal scroll bar height.
 */
package org.eclipse.swt.widgets.adpater;

public interface IScrollableAdapter extends IControlAdapter {
    int getVScrollBarWidth();
    int getHScrollBarHeight();
}
