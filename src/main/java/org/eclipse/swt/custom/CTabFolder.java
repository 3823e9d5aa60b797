package org.eclipse.swt.custom;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.TypedListener;
import org.eclipse.swt.widgets.adpater.ITabFolderAdapter;

/**
 * A folder of CTabItems, of which the selected one shows its control (a child of the folder,
 * filling the page); the folder places its children itself, so it takes no layout. Its adapter is
 * a qooxdoo tab view as for TabFolder, an item's adapter makes the item's page. The first item is
 * selected when it is made. The user's selecting a tab sends SWT.Selection with the item; so does
 * closing the selected item, for the item selected then. A tab of an item with SWT.CLOSE (or of a
 * folder with SWT.CLOSE) has a close button: its tap reaches the folder as SWT.Close with the
 * item, the CTabFolder2Listeners are told (close), and the item is disposed unless one of them set
 * doit to false.
 */
public class CTabFolder extends Composite {

	/**
	 * createItem appends and destroyItem removes, so indexes follow creation order.
	 */
	List<CTabItem> items = new ArrayList<CTabItem>();

	List<CTabFolder2Listener> folderListeners = new ArrayList<CTabFolder2Listener>();

	boolean borderVisible;

	boolean unselectedCloseVisible = true;

	boolean releasing;

	public CTabFolder(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	public ITabFolderAdapter getAdapter() {
		return (ITabFolderAdapter) super.getAdapter();
	}

	void createItem(CTabItem item) {
		items.add(item);
	}

	void destroyItem(CTabItem item) {
		items.remove(item);
	}

	public CTabItem getItem(int index) {
		return items.get(index);
	}

	public int getItemCount() {
		return items.size();
	}

	public CTabItem[] getItems() {
		// A copy: changing the array leaves the folder's items as they are.
		return items.toArray(new CTabItem[items.size()]);
	}

	/**
	 * -1 when the item is not in this folder.
	 */
	public int indexOf(CTabItem item) {
		return items.indexOf(item);
	}

	/**
	 * The selected item, or null.
	 */
	public CTabItem getSelection() {
		int index = getSelectionIndex();
		return index == -1 ? null : items.get(index);
	}

	/**
	 * -1 when no item is selected.
	 */
	public int getSelectionIndex() {
		// The adapter is not asked while there are no items.
		int index = items.isEmpty() ? -1 : getAdapter().getSelection();
		// An adapter index past the last item counts as no selection.
		return index < items.size() ? index : -1;
	}

	/**
	 * Selects the item at index, showing its control, without sending SWT.Selection; an index out
	 * of range is ignored.
	 */
	public void setSelection(int index) {
		// Catches the -1 that indexOf gives, so selecting a foreign item does nothing.
		if (index >= 0 && index < items.size()) {
			getAdapter().setSelection(index);
		}
	}

	public void setSelection(CTabItem item) {
		setSelection(indexOf(item));
	}

	/**
	 * Ignored: the folder places its children itself.
	 */
	@Override
	public void setLayout(Layout layout) {
	}

	public void setBorderVisible(boolean show) {
		borderVisible = show;
	}

	public boolean getBorderVisible() {
		return borderVisible;
	}

	/**
	 * Kept only: closable tabs always show their close button.
	 */
	public void setUnselectedCloseVisible(boolean visible) {
		unselectedCloseVisible = visible;
	}

	public boolean getUnselectedCloseVisible() {
		return unselectedCloseVisible;
	}

	public void addSelectionListener(SelectionListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("listener is null");
		}
		TypedListener typed = new TypedListener(listener);
		addListener(SWT.Selection, typed);
		addListener(SWT.DefaultSelection, typed);
	}

	public void removeSelectionListener(SelectionListener listener) {
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	public void addCTabFolder2Listener(CTabFolder2Listener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("listener is null");
		}
		folderListeners.add(listener);
	}

	public void removeCTabFolder2Listener(CTabFolder2Listener listener) {
		folderListeners.remove(listener);
	}

	/**
	 * SWT.Close with an item from the adapter closes the item as the CTabFolder2Listeners allow;
	 * no SWT.Selection is sent while the folder is being disposed.
	 */
	@Override
	public void sendEvent(int eventType, Event event) {
		if (eventType == SWT.Close && event != null && event.item instanceof CTabItem) {
			// Handled here and not passed on, so addListener(SWT.Close, ...) listeners never see a
			// tab closing.
			close((CTabItem) event.item, event);
			return;
		}
		if (eventType == SWT.Selection && releasing) {
			// Selection changes caused by disposing the items are not reported.
			return;
		}
		super.sendEvent(eventType, event);
	}

	void close(CTabItem item, Event e) {
		e.type = SWT.Close;
		e.widget = this;
		e.display = getDisplay();
		// doit starts true each time, so only a listener setting it false keeps the item.
		e.doit = true;
		CTabFolderEvent event = new CTabFolderEvent(e);
		// A copy, so a listener may add or remove listeners while being told.
		for (CTabFolder2Listener listener : new ArrayList<CTabFolder2Listener>(folderListeners)) {
			listener.close(event);
		}
		// A listener may already have disposed the item itself.
		if (event.doit && !item.isDisposed()) {
			item.dispose();
		}
	}

	/**
	 * Disposes the items first.
	 */
	@Override
	protected void releaseWidget() {
		// Set before the items go, and left set since the folder is being disposed.
		releasing = true;
		// getItems is a copy, so items leaving the list while disposed do not upset the loop.
		for (CTabItem item : getItems()) {
			item.dispose();
		}
		super.releaseWidget();
	}
}
