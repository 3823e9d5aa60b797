/*
 * Records the column's style; setting the text or the image does nothing, because the table
 * adapter reads each column's text and width itself.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.adpater.ITableColumnAdapter;

public class TableColumnAdapter extends ItemAdapter implements ITableColumnAdapter {

	int style;

	@Override
	public void createHandle() {
		style = getSwtWidget().getStyle();
	}

	@Override
	public void setText(String string) {
	}

	@Override
	public void setImage(Image image) {

	}
}
