/*
 * Mirrors SWT Tree items into a native qooxdoo tree built on the first createItem, and turns
 * native open, close, click and selection changes back into SWT events. Each TreeItemAdapter is
 * linked to its native counterpart, and the maps plainItems and maps turn native folders and node
 * ids back into items. Changes to the virtual tree's data model are batched: commit only sets
 * needCommit, and a 200 ms timer started by createTree calls setData. sendEvent drops every event
 * that passes through it while expanding is true, so expands and plain-tree selections made from
 * code send nothing.
 */
package org.eclipse.swt.widgets.adpater.qx;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;
import com.google.gwt.core.client.JsArrayInteger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.adpater.ITreeAdapter;
import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeOpenEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeOpenHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeTreeSelectionEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeTreeSelectionHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxClickEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxClickHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeCloseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeCloseHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWithContentEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWithContentHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.table.columnmodel.QxResizeColumnModel;
import org.jalsanix.qx.wrapper.ui.table.columnmodel.resizebehavior.QxDefaultResizeBehavior;
import org.jalsanix.qx.wrapper.ui.tree.QxAbstractTreeItem;
import org.jalsanix.qx.wrapper.ui.tree.QxTree;
import org.jalsanix.qx.wrapper.ui.tree.QxTreeFolder;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxNode;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxSimpleTreeDataModel;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxTreeVirtual;
import org.jalsanix.qx.wrapper.util.gwt.QxBounds;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Backs an SWT Tree with one of two native widgets, picked when the first item is created: a plain
 * QxTree (plainTree) when the Tree has no columns, else a QxTreeVirtual (tree). Only one of tree
 * and plainTree is ever set, and every method branches on which one.
 */
public class TreeAdapter extends CompositeAdapter implements ITreeAdapter {

	/**
	 * Set only on the column path, together with dataModel, which is this tree's own model and is
	 * fetched in createTree.
	 */
	QxTreeVirtual tree;
	QxSimpleTreeDataModel dataModel;
	/**
	 * Node id returned by addBranch, mapped to its item; selection, open and close events from the
	 * virtual tree are turned back into items through it, and removeItem and removeAll keep it in
	 * step.
	 */
	Map<Integer,TreeItem> maps = new HashMap<Integer, TreeItem>();
	/**
	 * Native folder mapped to its item for the plain tree, filled by createItem and read by
	 * getSelection and onClick.
	 */
	Map<QxAbstractTreeItem,TreeItem> plainItems = new HashMap<QxAbstractTreeItem, TreeItem>();
	QxTree plainTree;

	/**
	 * Set right after the first createTree, so the choice between the two native trees is made
	 * once and columns added later do not change it.
	 */
	boolean isCreateColumn = false;

	/**
	 * Last size given to setSize, kept so a tree built later can be sized; a width of 0 means
	 * setSize has not run and createTree leaves the size alone.
	 */
	int width, height;

	/**
	 * Set by dispose; the timer in start checks it and stops rescheduling itself.
	 */
	boolean cancelThread;
	/**
	 * Set by commit and cleared by the timer once it flushes; setSelection also clears it.
	 */
	boolean needCommit;
	
	/** Empty until the first mouse down or up. */
	Rectangle focusRect = new Rectangle(0, 0, 0, 0);

	/** As in TableAdapter. */
	final NodeSelection selection = new NodeSelection();
	/** True while setExpanded or the plain tree's setSelection runs: no event is sent. */
	boolean expanding;

	/**
	 * The size goes to whichever native tree exists; before the first item neither exists and only
	 * the stored values and the composite change.
	 */
	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
		if (tree != null) {
			tree.setWidth(width);
			tree.setHeight(height);
		} else if (plainTree != null) {
			plainTree.setWidth(width);
			plainTree.setHeight(height);
		}
		super.setSize(width, height);
	}
	
	/**
	 * Null for a tree without columns and before the first item is created.
	 */
	public QxTreeVirtual getTree() {
		return tree;
	}
	
	/**
	 * Only the virtual tree takes focus itself; a plain tree falls back to the composite's focus
	 * widget.
	 */
	@Override
	protected QxWidget getFocusWidget() {
		if (tree != null) {
			return tree;
		}
		return super.getFocusWidget();
	}

	/**
	 * As in TableAdapter: null until the first item, so the control's handlers are added once, by
	 * createTree (added to the composite at first too, they would send each mouse event twice).
	 */
	@Override
	protected QxWidget getInputWidget() {
		return tree != null ? tree : plainTree;
	}

	/**
	 * Reads the SWT columns at this moment and builds one native tree to match; it must run before
	 * any item is added, because every later method expects tree or plainTree to be set.
	 */
	protected void createTree() {
		TreeColumn[] columns = ((Tree) getSwtWidget()).getColumns();
		// No columns: the root folder is opened so its children show, and toggleHideRoot hides the
		// root itself, so top-level items appear as the first rows.
		if (columns.length == 0) {
			plainTree = new QxTree();
			QxAbstractTreeItem root = new QxTreeFolder();
			root.setOpen(true);
			plainTree.setRoot(root);
			plainTree.toggleHideRoot();
			plainTree.setRootOpenClose(true);
			getContainer().add(plainTree);
			// If setSize has already run, the stored size is applied here; otherwise setSize sizes
			// the tree when it is called later.
			if (width != 0) {
				plainTree.setWidth(width);
				plainTree.setHeight(height);
			}
			// Registers the tree's handlers now that getInputWidget no longer returns null.
			hookEvents();
			return;
		}
		// One header label per SWT column, in the same order, taken from the column text.
		String[] array = new String[columns.length];
		for (int i = 0; i < columns.length; i++) {
			TreeColumn c = columns[i];
			array[i] = c.getText();
		}
		tree = new QxTreeVirtual(array);
		tree.toggleStatusBarVisible();
		tree.setAlwaysShowOpenCloseSymbol(false);
		tree.setShowCellFocusIndicator(true);
		// A cell focus that followed the pointer would sit under it and take the clicks on the rows.
		// The focus moves on the tap instead, before the tap is looked at: an open/close button
		// toggles only when the tapped cell has the focus.
		tree.setFocusCellOnMouseMove(false);
		tree.getPaneScroller(0).setSelectBeforeFocus(false);
		// start has to come after this assignment, because its timer calls dataModel.setData.
		dataModel = tree.getDataModel();
		start();
		QxDefaultResizeBehavior resizeBehavior = (QxDefaultResizeBehavior) ((QxResizeColumnModel) tree.getTableColumnModel())
				.getBehavior();
		// Column 0 takes the remaining width as a flexible share, never narrower than 40 pixels;
		// invalidateColumn then applies each column's explicit width, if it has one.
		resizeBehavior.setWidth(0, "1*");
		resizeBehavior.setMinWidth(0, 40);
		for (TreeColumn c : columns) {
			invalidateColumn(c);
		}
		getContainer().add(tree);
		if (width != 0) {
			tree.setWidth(width);
			tree.setHeight(height);
		}
		hookEvents();
	}

	/**
	 * The timer stops on its next tick; a run that is already scheduled still fires once and can
	 * flush a pending change.
	 */
	public void dispose() {
		cancelThread = true;
		super.dispose();
	}
	
	@Override
	public void createHandle() {
		super.createHandle_NoScrollBar();
	}

	/**
	 * Only records the column in the SWT list; the native columns are built from the Tree's
	 * columns by createTree and invalidateColumn.
	 */
	public void createColumn(TreeColumn item, int index, List<TreeColumn> columns) {
		columns.add(item);
	}

	// Flushes pending data model changes every 200 ms until the adapter is disposed.
	void start() {
		// timerExec runs its Runnable once, so each run schedules the next one. Many changes
		// within 200 ms lead to a single setData call.
		Display.getDefault().timerExec(200, new Runnable() {
			@Override
			public void run() {
				if (needCommit) {
					needCommit = false;
					dataModel.setData();
				}
				if (!cancelThread) {
					start();
				}
			}
		});
	}

	/**
	 * Defers the flush to the timer: adding 50 items in one pass sets the flag 50 times but runs
	 * setData only once, on the next tick.
	 */
	void commit() {
		needCommit = true;
	}

	@Override
	public void createItem(final TreeItem item, TreeItem parentItem,
			int index, List<TreeItem> items) {
		
		// The first item decides the kind of native tree, from the columns that exist at that
		// point.
		if (!isCreateColumn) {
			createTree();
			isCreateColumn = true;
		}
		
		if (plainTree != null) {
			// A top-level item goes under the hidden root; a child goes under its parent's folder,
			// which the parent's createItem stored in its adapter.
			QxAbstractTreeItem pItem = parentItem == null ? plainTree.getRoot()
					: ((TreeItemAdapter) parentItem
							.getAdapter()).object;
			// Every item is a folder, closed at first, so any item can take children later.
			QxTreeFolder o = new QxTreeFolder();
			o.setOpen(false);
			// Native open changes become Expand or Collapse events; the registration is kept in
			// handlers so dispose can remove it.
			handlers.add(o.addChangeOpen(new QxChangeOpenHandler() {

				@Override
				public void handleEvent(QxChangeOpenEvent event) {
					sendEvent(item, event.getData().booleanValue() ? SWT.Expand
							: SWT.Collapse);
				}

			}));
			// With index -1 the item is appended to both lists; otherwise the native folder and
			// the SWT list insert at the same position, so both keep the same order.
			if (index == -1) {
				pItem.add(o);
				items.add(item);
			} else {
				pItem.addAt(o, index);
				items.add(index, item);
			}
			plainItems.put(o, item);
			TreeItemAdapter child = (TreeItemAdapter) item.getAdapter();
			// Every later plain-tree call on this item reaches its native folder through this
			// field.
			child.object = o;
			return;
		}

		// A top-level item has a null parent id; addBranch returns the new node's id, and the
		// label stays empty until invalidateItem sets it.
		Integer pId = parentItem == null ? null : ((TreeItemAdapter) parentItem
				.getAdapter()).id;
		int newId = dataModel.addBranch(pId, "", false);
		TreeItemAdapter child = (TreeItemAdapter) item.getAdapter();
		child.id = newId;
		if (index == -1) {
			items.add(item);
		} else {
			items.add(index, item);
			// addBranch always appends, so the new node is then moved to index under its parent,
			// with 0 standing for the top level. For example, with children a, b and c and index
			// 1, the node is added as the fourth child and then moved to second place.
			TableAdapter.moveLastChild(dataModel, pId == null ? 0 : pId, index);
		}
		maps.put(newId, item);
		commit();
	}
	
	/**
	 * Turns the native selection back into items, in the native order; a node with no map entry
	 * yields null in its slot. Before any native tree exists, the result is an empty array.
	 */
	public TreeItem[] getSelection() {
		if (plainTree != null) {
			QxArray<QxAbstractTreeItem> nodes = plainTree.getSelection();
			TreeItem[] array = new TreeItem[nodes.size()];
			for (int i = 0; i < nodes.size(); i++) {
				QxAbstractTreeItem node = nodes.get(i);
				array[i] = plainItems.get(node);
			}
			return array;
		}
		if (tree == null)
			return new TreeItem[0];
		QxArray<QxNode> nodes = dataModel.getSelectedNodes();
		TreeItem[] array = new TreeItem[nodes.size()];
		for (int i = 0; i < nodes.size(); i++) {
			QxNode node = nodes.get(i);
			array[i] = maps.get(node.getNodeId());
		}
		return array;
	}

	/**
	 * The plain tree ignores columnIndex and shows the item's text and image; the virtual tree
	 * updates only the given column.
	 */
	public void invalidateItem(TreeItem item, int columnIndex) {
		TreeItemAdapter p = (TreeItemAdapter) item.getAdapter();
		if (plainTree != null) {
			p.object.setLabel(item.getText());
			if (item.getImage() != null) {
				p.object.setIcon(item.getImage().getUrl());
			}
			return;
		}
		int id = p.id;
		// Column 0 is the tree column, which carries the label and the icon; other columns are
		// stored as cell data for that node.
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
	
	/**
	 * Only top-level items are passed to removeItem; each removal takes the native subtree of that
	 * item with it.
	 */
	public void releaseChildren(boolean destroy) {
		TreeItem[] items = ((Tree) getSwtWidget()).getItems();
		for (TreeItem item : items) {
			removeItem(item);
		}
	}

	/**
	 * Before the first item dataModel is still null, and there is nothing to clear.
	 */
	public void removeAll() {
		if (plainTree != null) {
			plainTree.getRoot().removeAll();
			plainItems.clear();
			return;
		}
		if (dataModel != null) {
			dataModel.clearData();
			maps.clear();
		}
	}

	public void setLinesVisible(boolean show) {

	}

	public void setHeaderVisible(boolean show) {

	}

	/**
	 * The plain tree detaches the item's folder from its parent; the virtual tree prunes the node
	 * from the model and removes only this item's own map entry.
	 */
	public void removeItem(TreeItem item) {
		TreeItemAdapter child = (TreeItemAdapter) item.getAdapter();
		if (plainTree != null) {
			child.object.getParent().remove(child.object);
			plainItems.remove(child.object);
			return;
		}
		dataModel.prune(child.id, true);
		maps.remove(child.id);
		commit();
	}

	/**
	 * Column ids are the index strings, so three columns get the ids "0", "1" and "2"; without
	 * columns nothing changes.
	 */
	public void invalidateColumn() {
		TreeColumn[] columns = ((Tree) getSwtWidget()).getColumns();
		if (columns.length == 0)
			return;
		String[] array = new String[columns.length];
		String[] columnIds = new String[columns.length];
		for (int i = 0; i < columns.length; i++) {
			TreeColumn c = columns[i];
			array[i] = c.getText();
			columnIds[i] = "" + i;
		}
		dataModel.setColumns(array, columnIds);
		commit();
	}

	/**
	 * The focus cell bounds are captured on mouse down and up (the tap between them moves the cell
	 * focus) so getBounds can return them later.
	 */
	protected void mouseEvent(QxMouseEvent event, int type, boolean isContext,
			int clicks) {
		if (type == SWT.MouseDown || type == SWT.MouseUp) {
			focusRect = getFocusCellBounds();
		}
		// On a plain tree, a right-button release sends Selection for the first selected item;
		// onClick returns at once for the virtual tree.
		if (type == SWT.MouseUp && event.isRightPressed()) {
			onClick();
		}
		// A double click sends DefaultSelection for the first selected item only, before the base
		// class handles the mouse event.
		if (type == SWT.MouseDoubleClick) {
			TreeItem[] items = getSelection();
			if (items.length > 0) {
				sendEvent(items[0], SWT.DefaultSelection);
			}
		}
		super.mouseEvent(event, type, isContext, clicks);
	}
	
	/**
	 * Shows the column's width, if it has one, once the tree with columns exists.
	 */
	@Override
	public void invalidateColumn(TreeColumn item) {
		// The native index is the column's position in the SWT Tree, as reported by indexOf.
		if (tree != null && item.getWidth() > 0) {
			TableAdapter.setColumnWidth(tree, ((Tree) getSwtWidget()).indexOf(item), item.getWidth());
		}
	}

	/**
	 * The plain tree selects one item at most: the first.
	 */
	@Override
	public void setSelection(TreeItem[] items) {
		if (plainTree != null) {
			// When items is empty, an empty array is passed to select.
			JsArray<JavaScriptObject> array = JavaScriptObject.createArray().cast();
			if (items.length > 0) {
				array.push(((TreeItemAdapter) items[0].getAdapter()).object.getNativeObject());
			}
			// The native tree opens the item's closed parents: setSelection sends no Expand for it.
			expanding = true;
			try {
				select(plainTree, array);
			} finally {
				expanding = false;
			}
			return;
		}
		if (tree == null) {
			return;
		}
		// Every item's node id is passed; NodeSelection keeps the ids so the change handler can
		// drop the event that this call causes.
		JsArrayInteger ids = JavaScriptObject.createArray().cast();
		for (TreeItem item : items) {
			ids.push(((TreeItemAdapter) item.getAdapter()).id);
		}
		needCommit = false;
		selection.select(tree, ids);
	}

	/**
	 * Calls setSelection on the wrapped native qooxdoo object directly, with the array of native
	 * items.
	 */
	private static native void select(QxTree tree, JsArray<JavaScriptObject> items) /*-{
		tree.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setSelection(items);
	}-*/;

	/**
	 * Each registration goes into handlers so dispose can remove it. The native handlers are added
	 * only for a tree that exists at the time of the call.
	 */
	public void hookEvents() {
		super.hookEvents();
		if (tree != null) {
			// Close and open events carry a node, and its id is mapped back to the item that the
			// Collapse or Expand event reports.
			handlers.add(tree.addTreeCloseHandler(new QxTreeCloseHandler() {
				@Override
				public void handleEvent(QxTreeCloseEvent event) {
					QxNode node = event.getData();
					TreeItem item = maps.get(node.getNodeId());
					sendEvent(item, SWT.Collapse);
				}
			}));
			handlers.add(tree
					.addTreeOpenWithContentHandler(new QxTreeOpenWithContentHandler() {
						@Override
						public void handleEvent(QxTreeOpenWithContentEvent event) {
							QxNode node = event.getData();
							TreeItem item = maps.get(node.getNodeId());
							sendEvent(item, SWT.Expand);
						}
					}));
			
			handlers.add(tree.addChangeSelectionHandler(new QxChangeTreeSelectionHandler() {
				@Override
				public void handleEvent(QxChangeTreeSelectionEvent event) {
					QxArray<QxNode> nodes = event.getData();
					// As in TableAdapter: a selection that did not change, or that setSelection
					// made, sends nothing.
					if (!selection.changed(nodes)) {
						return;
					}
					// One Selection event is sent per selected node, each for that node's item, so
					// three selected nodes give three events.
					TreeItem[] array = new TreeItem[nodes.size()];
					for (int i = 0; i < nodes.size(); i++) {
						QxNode node = nodes.get(i);
						array[i] = maps.get(node.getNodeId());
						sendEvent(array[i], SWT.Selection);
					}
				}
			}));
		}
		if (plainTree != null) {
			// A click on the plain tree sends Selection for the first item of its current
			// selection.
			handlers.add(plainTree.addClickHandler(new QxClickHandler() {
				
				@Override
				public void handleEvent(QxClickEvent event) {
					onClick();
				}
			}));
		}
	}

	/**
	 * Does nothing on the virtual tree or when nothing is selected; otherwise only the first
	 * selected item is reported.
	 */
	private void onClick() {
		if (plainTree == null) {
			return;
		}
		QxArray<QxAbstractTreeItem> array = plainTree.getSelection();
		if (array.size() == 0)
			return;
		QxAbstractTreeItem o = array.get(0);
		if (o instanceof QxAbstractTreeItem) {
			TreeItem item = plainItems.get(o);
			sendEvent(item, SWT.Selection);
		}
	}
	
	/**
	 * Drops the event once the Tree is disposed or while expanding is true. A null item leaves the
	 * event's item field unset.
	 */
	private void sendEvent(TreeItem item, int type) {
		Tree tree = (Tree) getSwtWidget();
		if (tree.isDisposed() || expanding)
			return;
		Event ev = new Event();
		ev.widget = tree;
		if (item != null) {
			ev.item = item;
		}
		tree.sendEvent(type, ev);
	}
	
	/**
	 * Builds the focused cell's rectangle from the pane's focus indicator. x is the total width of
	 * the columns to the left of the focused column, minus the horizontal scroll; y is the
	 * indicator's top plus the header height plus 6, then widened by 2 pixels above and 2 below.
	 * For example, with columns 100 and 80 wide, focused column 2 and a scroll of 30, x is 150.
	 * With an indicator top of 20 and a header of 25, y is 49.
	 */
	private Rectangle getFocusCellBounds() {
		if (tree != null) {
			tree.getFocusedRow();
			int column = tree.getFocusedColumn();
			int meta = 0;
			// Column 0 sits in pane scroller 0 and later columns in pane scroller 1, so the
			// indicator and the scroll are read from that pane.
			if (column > 0)
			 meta = 1;
			QxWidget widget = tree.getPaneScroller(meta).getChildControl("focus-indicator");
			QxBounds bounds = widget.getBounds();
			int x = 0;
			for (int i = 0; i < column; i++) {
				x += tree.getTableColumnModel().getColumnWidth(i);
			}
			int scrollX = tree.getPaneScroller(meta).getScrollX();
			x -= scrollX;
			int y = bounds.getTop()+tree.getHeaderCellHeight();
			y += 6;
			int width = bounds.getWidth();
			int height = bounds.getHeight();
			Rectangle r = new Rectangle(x, y, width, height);
			r.y -= 2;
			r.height += 4;
			return r;
		}
		// A plain tree has no focus cell, so the result is null.
		return null;
	}

	/**
	 * Index -1 means the check against the focused column is skipped.
	 */
	public Rectangle getBounds(TreeItem item) {
		return getBounds(item, -1);
	}

	/**
	 * Adds up the top offset of the object and of each ancestor; any exception ends the walk and
	 * returns the sum reached so far.
	 */
	private int getTop(QxAbstractTreeItem object) {
		int h = 0;
		while (object != null) {
			try {
				QxBounds b = object.getBounds();
				h += b.getTop();
				object = object.getParent();
			} catch (Exception e) {
				break;
			}
		}
		return h;
	}

	/**
	 * The virtual tree only knows the focus cell rectangle taken at the last mouse down or up. It
	 * returns that rectangle for a selected item, in the focused column when an index is given,
	 * and an empty rectangle otherwise. The plain tree measures the item's label and icon.
	 */
	public Rectangle getBounds(TreeItem item, int index) {
		if (tree != null) {
			TreeItem[] items = getSelection();
			boolean sel = false;
			for (TreeItem it : items) {
				if (it.equals(item)) {
					sel = true;
					break;
				}
			}
			if (!sel)
				return new Rectangle(0, 0, 0, 0);
			if (index != -1 && index != tree.getFocusedColumn())
				return new Rectangle(0, 0, 0, 0);
			return focusRect;
		}
		TreeItemAdapter p = (TreeItemAdapter) item.getAdapter();
		QxWidget label = p.object.getChildControl("label");
		QxWidget icon = p.object.getChildControl("icon");
		if (label != null) {
			QxBounds labelBounds = label.getBounds();
			// The height comes from the item's own bounds, then from the label's bounds, and stays
			// 0 if both throw.
			int h = 0;
			try {
				QxBounds itemBounds = p.object.getBounds();
				h = itemBounds.getHeight();
			} catch (Error e) {
				try {
					h = labelBounds.getHeight();
				} catch (Error e1) {

				}
			}
			// y is the summed tops minus the vertical scroll, plus the level times the row height.
			// For example, tops of 40, a scroll of 10, level 2 and a height of 20 give 70.
			int y = getTop(p.object);
			y -= plainTree.getScrollY();
			int level = p.object.getLevel();
			y += level * h;
			Rectangle r = new Rectangle(labelBounds.getLeft(), y, labelBounds.getWidth(), h);
			// With an icon, the rectangle starts at the icon and widens by the icon width plus the
			// gap before the label. For example, an icon at 20 that is 16 wide and a label at 40
			// that is 60 wide give x 20 and width 80.
			if (icon != null) {
				QxBounds iconBounds = icon.getBounds();
				r.x = iconBounds.getLeft();
				r.width += iconBounds.getWidth()
						+ (labelBounds.getLeft() - iconBounds.getLeft() - iconBounds.getWidth());
			}
			return r;
		}

		// Null when the item has no label control yet.
		return null;
	}

	/**
	 * Sends nothing: the events the native tree fires meanwhile are dropped.
	 */
	public void setExpanded(TreeItem item, boolean b) {
		expanding = true;
		try {
			setNativeExpanded(item, b);
		} finally {
			expanding = false;
		}
	}

	/**
	 * Routes to the node's open state in the data model or to the folder's open flag, depending on
	 * which tree is in use.
	 */
	private void setNativeExpanded(TreeItem item, boolean b) {
		if (tree != null) {
			TreeItemAdapter p = (TreeItemAdapter) item.getAdapter();
			tree.nodeSetOpened(p.id, b);
		}else {
			TreeItemAdapter p = (TreeItemAdapter) item.getAdapter();
			p.object.setOpen(b);
		}
	}

	public boolean getExpanded(TreeItem item) {
		if (tree != null) {
			TreeItemAdapter p = (TreeItemAdapter) item.getAdapter();
			return tree.nodeGetOpened(p.id);
		}
		TreeItemAdapter p = (TreeItemAdapter) item.getAdapter();
		return p.object.isOpen();
	}

	/**
	 * For the virtual tree this is a zero-sized rectangle at the corner of getBounds. For the
	 * plain tree it is the icon's own bounds, without the ancestor offsets that getBounds adds,
	 * and null without an icon.
	 */
	public Rectangle getImageBounds(TreeItem item, int index) {
		if (tree != null) {
			Rectangle r = getBounds(item, index);
			return new Rectangle(r.x, r.y, 0, 0);
		} 
		TreeItemAdapter p = (TreeItemAdapter) item.getAdapter();
		QxWidget label = p.object.getChildControl("label");
		QxWidget icon = p.object.getChildControl("icon");
		if (icon != null) {
			QxBounds b = icon.getBounds();
			return new Rectangle(b.getLeft(),b.getTop() ,b.getWidth() ,b.getHeight() );
		}
		return null;
	}
}
