/*
 * Keeps the column's SWT style; text and image setters do nothing, as TreeAdapter reads column
 * texts from the Tree itself.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.adpater.ITreeColumnAdapter;

public class TreeColumnAdapter extends ItemAdapter implements ITreeColumnAdapter {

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
