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

	QxTabView toolbar;
	QxWidget legend;

	@Override
	public void createHandle() {
		toolbar = new QxTabView();
		toolbar.setPadding(0);
		// The SWT layout gives the folder its size; below qooxdoo's own minimum the folder
		// would overflow its parent, and the shell would grow and lay out again without end.
		toolbar.setMinWidth(0);
		toolbar.setMinHeight(0);
		nativeObject = toolbar;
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
		toolbar.add(p);
		// The first page added becomes the selected one.
		if (toolbar.getChildren().size() == 1) {
			toolbar.setSelection(new QxTabPage[] { p });
		}
		return p;
	}

	@Override
	public void remove(TabItem item) {
		TabItemAdapter a = (TabItemAdapter) item.getAdapter();
		toolbar.remove(a.object);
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
		if (legend == null) {
			legend = toolbar.getChildControl("bar");
		}
		if (legend != null) {
			return legend.getSizeHint(true).getHeight();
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
		QxTabPage p = toolbar.getSelection().get(0);
		QxArray<QxTabPage> arr = toolbar.getChildren();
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
		toolbar.setSelection(new QxTabPage[] { toolbar.getChildren().get(index) });

	}
}
