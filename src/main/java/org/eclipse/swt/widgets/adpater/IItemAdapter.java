/*
 * Base for item adapters, each of which carries a text and an image.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.graphics.Image;

public interface IItemAdapter extends IWidgetAdapter {
    void setText(String text);
    void setImage(Image image);

}
