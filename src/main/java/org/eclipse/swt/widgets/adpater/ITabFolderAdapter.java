/*
 * Tab folder adapter that creates and removes tab items, gets and sets the selected tab index,
 * reports frame and caption sizes, and sets a control.
 */
package org.eclipse.swt.widgets.adpater;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TabItem;

public interface ITabFolderAdapter extends ICompositeAdapter {
	
	public void remove(TabItem item);
	public void createItem(TabItem item);
	public int getFrameBorderWidth();
	public int getCaptionHeight();
	public int getSelection();
	public void setSelection(int x);

	
	public void setControl(Control control); 
}
