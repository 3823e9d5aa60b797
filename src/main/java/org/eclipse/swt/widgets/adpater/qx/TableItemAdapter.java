/*
 * The table adapter reads each item's text and image itself, so these setters do nothing; bounds
 * requests go to the parent table's adapter.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.adpater.ITableItemAdapter;

public class TableItemAdapter extends ItemAdapter implements ITableItemAdapter {

	int style;
	/**
	 * The tree node id the table adapter assigns when it adds the item.
	 */
	int id;

	@Override
	public void createHandle() {
		style = getSwtWidget().getStyle();
	}

	@Override
	public void hookEvents() {
		super.hookEvents();
	}

	@Override
	public void setText(String string) {
	}

	@Override
	public void setImage(Image image) {
	}
	
	@Override
	public Rectangle getBounds() {
		TableItem item = (TableItem) getSwtWidget();
		// The result is empty unless the item is selected.
		TableAdapter adapter = (TableAdapter)item.getParent().getAdapter();
		return adapter.getBounds(item);
	}
	

	@Override
	public Rectangle getBounds(int index){
		TableItem item = (TableItem) getSwtWidget();
		TableAdapter adapter = (TableAdapter)item.getParent().getAdapter();
		return adapter.getBounds(item, index);
	}
}
