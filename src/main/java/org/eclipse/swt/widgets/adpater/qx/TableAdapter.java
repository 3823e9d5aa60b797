package org.eclipse.swt.widgets.adpater.qx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArrayInteger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.adpater.ITableAdapter;
import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCellClickEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCellClickHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeTreeSelectionEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeTreeSelectionHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeCloseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeCloseHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWithContentEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWithContentHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.table.columnmodel.QxResizeColumnModel;
import org.jalsanix.qx.wrapper.ui.table.columnmodel.resizebehavior.QxDefaultResizeBehavior;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxNode;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxSimpleTreeDataModel;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxTreeVirtual;
import org.jalsanix.qx.wrapper.util.gwt.QxBounds;
import org.jalsanix.qx.wrapper.util.gwt.QxSize;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Shows a Table as a virtual tree of top-level branches. tree and dataModel stay null until the
 * first item is added.
 */
public class TableAdapter extends CompositeAdapter implements ITableAdapter {

	QxTreeVirtual tree;
	QxSimpleTreeDataModel dataModel;
	/**
	 * Maps data-model node ids to items, so native selection, open and close events can be turned
	 * back into TableItems.
	 */
	Map<Integer, TableItem> maps = new HashMap<Integer, TableItem>();
	/**
	 * Set once the tree is built. Column titles are read only at that moment.
	 */
	boolean isCreateColumn = false;

	@Override
	public void setSize(int width, int height) {
		if (tree != null) {
			tree.setWidth(width);
			tree.setHeight(height);
		}
		super.setSize(width, height);
	}

	public QxTreeVirtual getTree() {
		return tree;
	}

	@Override
	protected QxWidget getFocusWidget() {
		if (tree != null) {
			return tree;
		}
		return super.getFocusWidget();
	}

	@Override
	protected QxWidget getInputWidget() {

		return tree;
	}

	/**
	 * Builds the tree from the column titles that exist at this point.
	 */
	protected void createTree() {
		TableColumn[] columns = ((Table) getSwtWidget()).getColumns();
		// A table without columns shows one, headed "" (a tree needs a column).
		String[] array = new String[Math.max(1, columns.length)];
		array[0] = "";
		for (int i = 0; i < columns.length; i++) {
			TableColumn c = columns[i];
			array[i] = c.getText();
		}
		tree = new QxTreeVirtual(array);
		tree.toggleStatusBarVisible();
		tree.setAlwaysShowOpenCloseSymbol(false);
		tree.setExcludeFirstLevelTreeLines(true);
		tree.setShowCellFocusIndicator(true);
		// A cell focus that followed the pointer would sit under it and take the clicks on the rows.
		tree.setFocusCellOnMouseMove(false);
		// Rows have no open/close button, but its place (the row's first pixels) would not select.
		tree.setOpenCloseClickSelectsRow(true);
		dataModel = tree.getDataModel();

		// Starts the 200 ms loop that consumes the needCommit flag. Without it, commit would never
		// reach the view.
		start();

		tree.setColumnWidth(0, 0);
		QxDefaultResizeBehavior resizeBehavior = (QxDefaultResizeBehavior) ((QxResizeColumnModel) tree.getTableColumnModel())
				.getBehavior();
		resizeBehavior.setWidth(0, "1*");
		resizeBehavior.setMinWidth(0, 40);
		for (TableColumn c : columns) {
			invalidateColumn(c);
		}
		getContainer().add(tree);
		// A size set before the tree existed was kept in width and height. A width of 0 means none
		// was set.
		if (width != 0) {
			tree.setWidth(width);
			tree.setHeight(height);
		}
		// Tree handlers can only be registered once tree exists; hookEvents skips them while tree
		// is null.
		hookEvents();
	}

	@Override
	public void createHandle() {
		super.createHandle_NoScrollBar();
	}

	@Override
	public void createColumn(TableColumn item, int index, List<TableColumn> columns) {
		columns.add(item);
	}

	@Override
	public void createItem(TableItem item, int index, List<TableItem> items) {
		// The first item triggers building the tree.
		if (!isCreateColumn) {
			createTree();
			isCreateColumn = true;
		}

		// A null parent id adds the branch at the top level, so rows form a flat list.
		Integer pId = null;
		int newId = dataModel.addBranch(pId, "", false, true, null, null);
		TableItemAdapter child = (TableItemAdapter) item.getAdapter();
		child.id = newId;
		// An index of -1 appends; any other index inserts into both the SWT item list and the
		// model's rows.
		if (index == -1) {
			items.add(item);
		} else {
			items.add(index, item);
			moveLastChild(dataModel, 0, index);
		}

		// Changes are batched: commit only marks the model dirty, and the timer pushes it to the
		// view.
		maps.put(newId, item);
		commit();

	}

	@Override
	public TableItem[] getSelection() {
		// Before the first item there is no model, so the selection is empty.
		if(dataModel == null){
			return new TableItem[0];
		}
		QxArray<QxNode> nodes = dataModel.getSelectedNodes();
		TableItem[] array = new TableItem[nodes.size()];
		for (int i = 0; i < nodes.size(); i++) {
			QxNode node = nodes.get(i);
			array[i] = maps.get(node.getNodeId());
		}

		return array;
	}

	@Override
	public void invalidateItem(TableItem item, int columnIndex) {
		TableItemAdapter p = (TableItemAdapter) item.getAdapter();
		int id = p.id;
		// Column 0 is the tree label and icon. Other columns go into the model's column data at
		// the same index.
		if (columnIndex == 0) {
			tree.nodeSetLabel(id, item.getText());
			if (item.getImage() != null) {
				tree.nodeSetIcon(id, item.getImage().getUrl());
			}
		} else {
			dataModel.setColumnData(id, columnIndex, item.getText(columnIndex));
		}
		commit();
	}

	@Override
	public void releaseChildren(boolean destroy) {
		TableItem[] items = ((Table) getSwtWidget()).getItems();
		for (TableItem item : items) {
			removeItem(item);
		}
	}

	@Override
	public void removeAll() {
		if(dataModel == null){
			return;
		}
		dataModel.clearData();
		maps.clear();
	}

	@Override
	public void setLinesVisible(boolean show) {
	}

	@Override
	public void setHeaderVisible(boolean show) {
	}
	
	/**
	 * Shows the column's width, if it has one, once the tree exists.
	 */
	@Override
	public void invalidateColumn(TableColumn item) {
		if (tree != null && item.getWidth() > 0) {
			setColumnWidth(tree, ((Table) getSwtWidget()).indexOf(item), item.getWidth());
		}
	}

	@Override
	public void setSelection(TableItem[] items) {
		if (tree == null) {
			return;
		}
		JsArrayInteger ids = JavaScriptObject.createArray().cast();
		for (TableItem item : items) {
			ids.push(((TableItemAdapter) item.getAdapter()).id);
		}
		needCommit = false;
		selection.select(tree, ids);
	}

	@Override
	public void dispose() {
		cancelThread = true;
		super.dispose();
	}

	@Override
	public void removeItem(TableItem item) {
		TableItemAdapter child = (TableItemAdapter) item.getAdapter();
		// Removes the item's node from the model.
		dataModel.prune(child.id, true);
		maps.remove(child.id);
		commit();
	}

	@Override
	public boolean addMouseDownEvents() {
		return false;
	}

	@Override
	public void hookEvents() {
		super.hookEvents();
		if (tree != null) {
			handlers.add(tree.addCellClickHandler(new QxCellClickHandler() {
				@Override
				public void handleEvent(QxCellClickEvent event) {
					// A cell click is sent as MouseDown, which records focusRect; the Selection
					// comes from changeSelection below. An empty selection sends nothing.
					QxArray<QxNode> nodes = dataModel.getSelectedNodes();
					if (nodes.size() > 0) {
						mouseEvent(event, SWT.MouseDown, false, 1);
					}
				}
			}));
			handlers.add(tree.addTreeCloseHandler(new QxTreeCloseHandler() {
				@Override
				public void handleEvent(QxTreeCloseEvent event) {
					QxNode node = event.getData();
					TableItem item = maps.get(node.getNodeId());
					sendEvent(item, SWT.Collapse);
				}
			}));
			handlers.add(tree.addTreeOpenWithContentHandler(new QxTreeOpenWithContentHandler() {
				@Override
				public void handleEvent(QxTreeOpenWithContentEvent event) {
					QxNode node = event.getData();
					TableItem item = maps.get(node.getNodeId());
					sendEvent(item, SWT.Expand);
				}
			}));
			// Sends one SWT.Selection per node in the new selection, in the order the tree reports
			// them. The tree reports its selection again on each commit and on setSelection: a
			// selection that did not change sends nothing.
			handlers.add(tree.addChangeSelectionHandler(new QxChangeTreeSelectionHandler() {
				@Override
				public void handleEvent(QxChangeTreeSelectionEvent event) {
					QxArray<QxNode> nodes = event.getData();
					if (!selection.changed(nodes)) {
						return;
					}
					TableItem[] array = new TableItem[nodes.size()];
					for (int i = 0; i < nodes.size(); i++) {
						QxNode node = nodes.get(i);
						array[i] = maps.get(node.getNodeId());
						sendEvent(array[i], SWT.Selection);
					}
				}
			}));
		}
	}

	/**
	 * Events are dropped once the Table is disposed. ev.item is left unset when no item was found.
	 */
	private void sendEvent(TableItem item, int type) {
		Table table = (Table) getSwtWidget();
		if (table.isDisposed()) {
			return;
		}

		Event ev = new Event();
		ev.widget = table;
		if (item != null) {
			ev.item = item;
		}
		table.sendEvent(type, ev);
	}

	private Rectangle getFocusCellBounds(TableItem item, int index) {
		if (tree != null) {
			int row = tree.getFocusedRow();
			int column = tree.getFocusedColumn();
			if (column != index)
				return new Rectangle(0, 0, 0, 0);
			TableItemAdapter child = (TableItemAdapter) item.getAdapter();
			int id = child.id;
			int nodeRow = dataModel.getRowFromNodeId(id);
			if (nodeRow != row) {
				return new Rectangle(0, 0, 0, 0);
			}

			int meta = 0;
			if (column > 0) {
				meta = 1;
			}
			QxWidget widget = tree.getPaneScroller(meta).getChildControl("focus-indicator");
			QxSize size = widget.getInnerSize();
			QxBounds bounds = widget.getBounds();

			int x = 0;
			for (int i = 0; i < column; i++) {
				x = x + tree.getTableColumnModel().getColumnWidth(i);
			}
			int scrollX = tree.getPaneScroller(meta).getScrollX();
			x = x - scrollX;
			int y = bounds.getTop() + tree.getHeaderCellHeight();
			int width = size.getWidth();
			int height = size.getHeight();
			Rectangle r = new Rectangle(x, y, width, height);
			Table table = (Table) getSwtWidget();
			Point p = table.toDisplay(new Point(r.x, r.y));
			r.x = p.x;
			r.y = p.y;
			System.out.println(r);
			return r;

		}
		return null;
	}

	/**
	 * Focused-cell bounds captured at the last MouseDown, empty before it. getBounds returns this
	 * cached value.
	 */
	Rectangle focusRect = new Rectangle(0, 0, 0, 0);
	@Override
	protected void mouseEvent(QxMouseEvent event, int type, boolean isContext, int clicks) {
		if (type == SWT.MouseDown) {
			focusRect = getFocusCellBounds();
		} 
		if(type == SWT.MouseDoubleClick){
			TableItem[] items = getSelection();
			if(items.length > 0){
				sendEvent(items[0], SWT.DefaultSelection);
			}
		}
		super.mouseEvent(event, type, isContext, clicks);
	}

	/**
	 * Gives bounds relative to the table. x is the sum of the widths of the columns left of the
	 * focused one, minus horizontal scroll. For example, widths 100 and 80 with scrollX 30 give x
	 * = 150 for column 2.
	 */
	private Rectangle getFocusCellBounds() {
		if (tree != null) {
			tree.getFocusedRow();
			int column = tree.getFocusedColumn();
			// Column 0 uses pane scroller 0, and every other column uses pane scroller 1.
			int meta = 0;
			if (column > 0) {
				meta = 1;
			}
			QxWidget widget = tree.getPaneScroller(meta).getChildControl("focus-indicator");
			QxBounds bounds = widget.getBounds();

			int x = 0;
			for (int i = 0; i < column; i++) {
				x = x + tree.getTableColumnModel().getColumnWidth(i);
			}
			int scrollX = tree.getPaneScroller(meta).getScrollX();
			x = x - scrollX;
			// fixed pixel offsets align the rectangle with the visible focus indicator
			int y = bounds.getTop() + tree.getHeaderCellHeight() + 6;
			int width = bounds.getWidth(); 
			int height = bounds.getHeight(); 
			Rectangle r = new Rectangle(x, y, width, height);
			// Adds 2 pixels above and below the indicator. For example, top 10, header 24 and
			// height 20 give y = 38 and height 24.
			r.y = r.y - 2;
			r.height = r.height + 4;
			return r;

		}
		return null;
		
	}
	
	public Rectangle getBounds(TableItem item) {
		return getBounds(item, -1);
	}

	/**
	 * Returns an empty rectangle unless the item is selected and index is -1 or the focused
	 * column. Otherwise it returns the rectangle cached at the last MouseDown, which is empty
	 * before any MouseDown.
	 */
	public Rectangle getBounds(TableItem item, int index) {
		if (tree != null) {
			TableItem[] items = getSelection();
			boolean sel = false;
			for (TableItem it : items) {
				if (it.equals(item)) {
					sel = true;
					break;
				}
			}
			
			if (!sel) {
				return new Rectangle(0, 0, 0, 0);
			}
			
			if(index != -1 && index != tree.getFocusedColumn()){
				return new Rectangle(0, 0, 0, 0);
			}
			return focusRect;
			
		}
		return null;
	}

	boolean needCommit;
	boolean cancelThread;
	/**
	 * The last selection sent, and whether setSelection is selecting.
	 */
	final NodeSelection selection = new NodeSelection();

	/**
	 * The sorted ids of the nodes, such as "[2, 5]".
	 */
	static String idsOf(QxArray<QxNode> nodes) {
		List<Integer> ids = new ArrayList<Integer>();
		for (int i = 0; i < nodes.size(); i++) {
			ids.add(nodes.get(i).getNodeId());
		}
		Collections.sort(ids);
		return ids.toString();
	}

	/**
	 * Gives the column a fixed width in pixels (the resize behavior takes a number; the wrapper
	 * passes strings, such as "1*").
	 */
	static native void setColumnWidth(QxTreeVirtual tree, int column, int width) /*-{
		tree.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getTableColumnModel().getBehavior()
				.setWidth(column, width);
	}-*/;

	/**
	 * Selects the nodes of the ids, and no other, and shows the data as it is now; the selection
	 * model reports the change once, at the end.
	 */
	static native void selectNodes(QxTreeVirtual tree, JsArrayInteger ids) /*-{
		var t = tree.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var dm = t.getDataModel();
		var sm = t.getSelectionModel();
		sm.setBatchMode(true);
		try {
			var old = dm.getSelectedNodes();
			for (var i = 0; i < old.length; i++) {
				t.nodeSetSelected(old[i], false);
			}
			for (var i = 0; i < ids.length; i++) {
				t.nodeSetSelected(ids[i], true);
			}
			dm.setData();
		} finally {
			sm.setBatchMode(false);
		}
	}-*/;

	/**
	 * Moves the parent's last child node, the one just added, to the index among its children.
	 */
	static native void moveLastChild(QxSimpleTreeDataModel model, int parentId, int index) /*-{
		var children = model.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getData()[parentId].children;
		children.splice(index, 0, children.pop());
	}-*/;

	/**
	 * Reschedules itself every 200 ms until cancelThread is set. It pushes the model to the view
	 * at most once per tick, however many commits came in.
	 */
	void start(){
		Display.getDefault().timerExec(200, new Runnable() {
			@Override
			public void run() {
				if(needCommit){
					needCommit = false;
					dataModel.setData();
				}
				if(!cancelThread){
					start();
				}
			}
		});
	}

	void commit() {
		needCommit = true;
	}
}
