package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.custom.CTabItem;

/**
 * A CTabItem's tab: a page of its folder's tab view (see CTabFolderAdapter), made with the item
 * and removed when the item is disposed; text, image and control go to the page as for a TabItem.
 */
public class CTabItemAdapter extends TabItemAdapter {

	@Override
	public void createHandle() {
		super.createHandle();
		CTabItem item = (CTabItem) getSwtWidget();
		// The page comes from the folder so that its selection and close handling are hooked;
		// object and nativeObject are that page.
		object = ((CTabFolderAdapter) item.getParent().getAdapter()).addPage(item);
		nativeObject = object;
	}

	@Override
	public void dispose() {
		CTabItem item = (CTabItem) getSwtWidget();
		// No page is removed once the folder is disposed, or while handlers is null.
		if (handlers != null && !item.getParent().isDisposed()) {
			((CTabFolderAdapter) item.getParent().getAdapter()).removePage(object);
		}
		super.dispose();
	}
}
