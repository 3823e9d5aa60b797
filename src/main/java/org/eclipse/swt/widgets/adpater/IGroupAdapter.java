/*
 * Group adapter giving caption text plus the caption height and frame border width.
 */
package org.eclipse.swt.widgets.adpater;

public interface IGroupAdapter extends ICompositeAdapter {
    void setText(String text);
    int getCaptionHeight();
    int getFrameBorderWidth();
}
