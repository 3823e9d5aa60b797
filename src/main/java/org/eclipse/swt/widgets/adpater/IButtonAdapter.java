/*
 * Button adapter operations for its text, its image and a selection flag that can be read back.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.graphics.Image;

public interface IButtonAdapter extends IControlAdapter {

    void setText(String text);

    void setSelection(boolean selection);

    void setImage(Image image);

    boolean getSelection();


}
