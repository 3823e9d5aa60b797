package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.swt.widgets.adpater.ITabFolderAdapter;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.layout.QxGrowLayout;
import org.jalsanix.qx.wrapper.ui.tabview.QxTabPage;
import org.jalsanix.qx.wrapper.ui.tabview.QxTabView;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class TabFolderAdapter extends CompositeAdapter implements ITabFolderAdapter {

	QxTabView tabView;
	QxWidget tabBar;

	@Override
	public void createHandle() {
		tabView = new QxTabView();
		tabView.setPadding(0);
		// The SWT layout gives the folder its size; below qooxdoo's own minimum the folder
		// would overflow its parent, and the shell would grow and lay out again without end.
		tabView.setMinWidth(0);
		tabView.setMinHeight(0);
		nativeObject = tabView;
	}

	@Override
	public void addChild(Widget child, int index) {
	}

	@Override
	public void removeChild(Widget child) {
	}

	/**
	 * Each tab gets a page with an empty label and a grow layout, so its control fills it. The
	 * page is stored on the item's adapter for later text, image and control calls.
	 */
	@Override
	public void createItem(TabItem item) {
		TabItemAdapter a = (TabItemAdapter) item.getAdapter();
		a.object = addPage();
	}

	/**
	 * Appends a page with an empty label and a grow layout, so its control fills it.
	 */
	QxTabPage addPage() {
		QxTabPage p = new QxTabPage("");
		p.setPadding(0);
		p.setLayout(new QxGrowLayout());
		tabView.add(p);
		// The first page added becomes the selected one.
		if (tabView.getChildren().size() == 1) {
			tabView.setSelection(new QxTabPage[] { p });
		}
		return p;
	}

	@Override
	public void remove(TabItem item) {
		TabItemAdapter a = (TabItemAdapter) item.getAdapter();
		tabView.remove(a.object);
	}

	@Override
	public int getFrameBorderWidth() {
		return 3;
	}

	/**
	 * The "bar" child control is looked up once and cached. If the view has no such child, the
	 * caption height is 0.
	 */
	@Override
	public int getCaptionHeight() {
		if (tabBar == null) {
			tabBar = tabView.getChildControl("bar");
		}
		if (tabBar != null) {
			return tabBar.getSizeHint(true).getHeight();
		}
		return 0;
	}

	@Override
	public void setControl(Control control) {

	}

	/**
	 * Finds the index of the selected page among the children by equality, or -1 if it is not
	 * among them.
	 */
	@Override
	public int getSelection() {
		QxTabPage p = tabView.getSelection().get(0);
		QxArray<QxTabPage> arr = tabView.getChildren();
		for (int i = 0; i < arr.size(); i++) {
			if (arr.get(i).equals(p)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void setSelection(int index) {
		// index must be a valid child index.
		tabView.setSelection(new QxTabPage[] { tabView.getChildren().get(index) });

	}
}
