package org.eclipse.swt.widgets.adpater.qx;

import com.google.gwt.core.client.JavaScriptObject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.Event;
import org.jalsanix.qx.wrapper.ui.tabview.QxTabPage;

/**
 * The tab view of a CTabFolder, as for a TabFolder; the items' adapters add and remove their
 * pages here. A change of the selected page that setSelection or adding a page did not make (the
 * user's tap on a tab, or the removal of the selected page) is sent to the folder as SWT.Selection
 * with the item of the page. A closable page's close button no longer removes the page: its tap is
 * sent to the folder as SWT.Close with the item, and the folder disposes the item if its listeners
 * let it.
 */
public class CTabFolderAdapter extends TabFolderAdapter {

	/**
	 * True while setSelection or addPage runs, so that the page change they cause is not sent as
	 * SWT.Selection.
	 */
	boolean selecting;

	@Override
	public void hookEvents() {
		super.hookEvents();
		// Hears every change of the selected page; onSelect drops the ones made while selecting.
		listenSelection(tabView.getNativeObject());
	}

	/**
	 * Appends the item's page, which fills with the item's control; the first page is selected.
	 */
	QxTabPage addPage(CTabItem item) {
		QxTabPage p;
		// Adding the first page selects it, and that change must not reach the folder as the
		// user's selection.
		selecting = true;
		try {
			p = addPage();
		} finally {
			selecting = false;
		}
		// Only closable items get a close button, and only their close taps are routed to the
		// folder.
		if (item.getShowClose()) {
			listenClose(tabView.getNativeObject(), p.getNativeObject(), item);
		}
		return p;
	}

	void removePage(QxTabPage p) {
		tabView.remove(p);
	}

	@Override
	public void setSelection(int index) {
		selecting = true;
		try {
			super.setSelection(index);
		} finally {
			selecting = false;
		}
	}

	/**
	 * A change to no page, as when the last page goes, sends nothing.
	 */
	private native void listenSelection(JavaScriptObject view) /*-{
		var self = this;
		view.addListener("changeSelection", function(e) {
			var page = e.getData()[0];
			if (page) {
				self.@org.eclipse.swt.widgets.adpater.qx.CTabFolderAdapter::onSelect(Lcom/google/gwt/core/client/JavaScriptObject;)(page);
			}
		});
	}-*/;

	/**
	 * Shows the page's close button and takes the tab view's own close handling (removing the
	 * page) away.
	 */
	private native void listenClose(JavaScriptObject view, JavaScriptObject page, CTabItem item) /*-{
		var self = this;
		page.setShowCloseButton(true);
		page.removeListener("close", view._onPageClose, view);
		page.addListener("close", function() {
			page.getButton().getChildControl("close-button").reset();
			self.@org.eclipse.swt.widgets.adpater.qx.CTabFolderAdapter::onClose(Lorg/eclipse/swt/custom/CTabItem;)(item);
		});
	}-*/;

	void onSelect(JavaScriptObject page) {
		CTabFolder folder = (CTabFolder) getSwtWidget();
		// Changes made by setSelection or addPage, and any that arrive after the folder is
		// disposed, are not sent.
		if (selecting || folder.isDisposed()) {
			return;
		}
		// Pages are matched to items by identity of the native object; a page with no item sends
		// nothing.
		for (CTabItem item : folder.getItems()) {
			if (((TabItemAdapter) item.getAdapter()).object.getNativeObject() == page) {
				Event e = new Event();
				e.item = item;
				folder.sendEvent(SWT.Selection, e);
				return;
			}
		}
	}

	void onClose(CTabItem item) {
		// A tap can arrive after the item is disposed, and then nothing is sent.
		if (item.isDisposed()) {
			return;
		}
		Event e = new Event();
		e.item = item;
		getSwtWidget().sendEvent(SWT.Close, e);
	}
}
