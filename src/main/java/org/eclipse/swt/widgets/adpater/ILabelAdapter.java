/*
 * Label adapter setting the text and image of a control.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.graphics.Image;

public interface ILabelAdapter extends IControlAdapter {

    void setText(String string);

    void setImage(Image image);

}
