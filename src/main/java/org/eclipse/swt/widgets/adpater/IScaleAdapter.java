/*
 * Scale adapter declaring text and image setters on top of control operations.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.graphics.Image;

public interface IScaleAdapter extends IControlAdapter {

    void setText(String string);

    void setImage(Image image);

}
