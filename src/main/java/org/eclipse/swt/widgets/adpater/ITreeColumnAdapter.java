/*
 * Tree column adapter; it redeclares setText, which it already inherits from the item adapter.
 */
package org.eclipse.swt.widgets.adpater;

public interface ITreeColumnAdapter extends IItemAdapter {
    void setText(String text);
}
