/*
 * Text field adapter: setting, appending and reading text, editability, a selection range returned
 * as a Point, and a text limit.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.graphics.Point;

public interface ITextAdapter extends ICompositeAdapter {

    void setText(String string);

    void append(String string);

    String getText();

    boolean getEditable();

    Point getSelection();

    int getTextLimit();

    void setEditable(boolean editable);

    void setSelection(int start, int end);

    void setTextLimit(int limit);

}
