/*
 * Puts a QxTable over a simple model of three rows and three columns on the page. It sends raw
 * pointer events to the table's pane and records in a shared log, in arrival order, what each
 * handler sees. The log is compared as a string, so the order of the selection, cell-click and
 * column events is part of what is checked. Column width, visibility and order are then changed
 * from Java, and the rendered text is read back to confirm the hidden column is gone and the moved
 * one comes first.
 */
package org.jalsanix.test;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.dom.client.Element;

import org.jalsanix.qx.wrapper.event.type.gwt.QxCellClickEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCellClickHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCellDblclickEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCellDblclickHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionTableEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionTableHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnOrderChangedEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnOrderChangedHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnVisibilityChangedEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnVisibilityChangedHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnWidthChangedEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnWidthChangedHandler;
import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.table.QxTable;
import org.jalsanix.qx.wrapper.ui.table.columnmodel.QxBasicColumnModel;
import org.jalsanix.qx.wrapper.ui.table.model.QxSimpleTableModel;
import org.jalsanix.qx.wrapper.ui.table.selection.QxTableSelectionModel;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;

/**
 * A QxTable on a QxSimpleTableModel shows rows and columns; selecting rows, a cell click and
 * column visibility, width and order changes reach their handlers with their data.
 */
public class QxTableTest extends QxTestCase {

	/**
	 * Held in a field so the handler classes can read the focused row and column when an event
	 * arrives.
	 */
	private QxTable table;

	/**
	 * Shared by every handler and cleared before each group of checks.
	 */
	private final List<String> log = new ArrayList<String>();

	public void testTable() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = QxToolbarTest.root();
				QxSimpleTableModel model = new QxSimpleTableModel();
				model.setColumns("Name", "Size", "Kind");
				model.setData(new Object[][] { { "a.txt", 10, "text" }, { "b.png", 20, "image" },
						{ "c.java", 30, "source" } });
				table = new QxTable(model);
				table.setWidth(420);
				table.setHeight(200);
				root.add(table, QxOption.leftTop(10, 10));
				flush();

				assertSame(model, table.getTableModel());
				// The textContent of the whole table, headers and cells together.
				String text = textOf(table.getContentElement().getDomElement());
				assertTrue(text, text.contains("Kind") && text.contains("b.png") && text.contains("30"));

				// two handlers of one type share one native listener: each sees each tap once
				table.addCellClickHandler(new QxCellClickHandler() {
					@Override
					public void handleEvent(QxCellClickEvent event) {
						log.add("tap " + table.getFocusedRow() + "," + table.getFocusedColumn());
					}
				});
				table.addCellClickHandler(new QxCellClickHandler() {
					@Override
					public void handleEvent(QxCellClickEvent event) {
						log.add("tap2");
					}
				});
				table.addCellDblclickHandler(new QxCellDblclickHandler() {
					@Override
					public void handleEvent(QxCellDblclickEvent event) {
						log.add("dbltap " + table.getFocusedRow());
					}
				});
				final QxTableSelectionModel selection = table.getSelectionModel();
				// assertSame shows that the getter returns the same wrapper object on each call.
				assertSame(selection, table.getSelectionModel());
				selection.addChangeSelectionHandler(new QxChangeSelectionTableHandler() {
					@Override
					public void handleEvent(QxChangeSelectionTableEvent event) {
						log.add("selection " + selection.getSelectedCount() + " " + selection.isSelectedIndex(1)
								+ selection.isSelectedIndex(2));
					}
				});

				// Taps go to the DOM element of the first pane scroller's pane, where the cells
				// are drawn, and tapCell takes coordinates relative to its top left corner.
				Element pane = table.getPaneScroller(0).getChildControl("pane").getContentElement().getDomElement();
				int rowHeight = table.getRowHeight();
				// x is just past the first column and y is the middle of the second row: with
				// rowHeight 20, y = 20 + 10 = 30, so the tap lands on row 1, column 1.
				tapCell(pane, table.getTableColumnModel().getColumnWidth(0) + 20, rowHeight + rowHeight / 2);
				// The selection change is logged before both cell-click handlers, and those run in
				// the order they were added.
				assertEquals("[selection 1 truefalse, tap 1,1, tap2]", log.toString());

				// single selection: a tap on another row replaces the selected one
				log.clear();
				// x = 5 stays in column 0, and y at 2.5 row heights falls in row 2.
				tapCell(pane, 5, 2 * rowHeight + rowHeight / 2);
				assertTrue(log.toString(), log.contains("selection 1 falsetrue") && log.contains("tap 2,0"));
				assertTrue(selection.isSelectedIndex(2));
				assertFalse(selection.isSelectedIndex(1));
				// a double click: the second tap of it, then the browser's dblclick
				log.clear();
				// Same spot as the tap before, so the double-click entry is expected to show
				// focused row 2.
				tapCell(pane, 5, 2 * rowHeight + rowHeight / 2);
				dblclick(pane, 5, 2 * rowHeight + rowHeight / 2);
				assertTrue(log.toString(), log.contains("dbltap 2"));

				QxBasicColumnModel columns = table.getTableColumnModel();
				assertSame(columns, table.getTableColumnModel());
				columns.addColumnWidthChangedHandler(new QxColumnWidthChangedHandler() {
					@Override
					public void handleEvent(QxColumnWidthChangedEvent event) {
						// Prints true when the old width differs from the new 123, so the check
						// does not depend on the theme's default width.
						log.add("width " + event.getData().getCol() + " " + event.getData().getNewWidth() + " "
								+ (event.getData().getOldWidth() != 123));
					}
				});
				columns.addColumnVisibilityChangedHandler(new QxColumnVisibilityChangedHandler() {
					@Override
					public void handleEvent(QxColumnVisibilityChangedEvent event) {
						log.add("visible " + event.getData().getCol() + " " + event.getData().isVisible());
					}
				});
				columns.addColumnOrderChangedHandler(new QxColumnOrderChangedHandler() {
					@Override
					public void handleEvent(QxColumnOrderChangedEvent event) {
						log.add("order " + event.getData().getCol() + " " + event.getData().getFromOverXPos() + ">"
								+ event.getData().getToOverXPos());
					}
				});
				log.clear();
				// Each change below reaches its handler at once, so before any flush the log holds
				// the three entries in call order.
				table.setColumnWidth(1, 123);
				assertEquals(123, columns.getColumnWidth(1));
				columns.setColumnVisible(2, false);
				// The order event reports column 0 with from and to positions 0 and 1.
				columns.moveColumn(0, 1);
				assertEquals("[width 1 123 true, visible 2 false, order 0 0>1]", log.toString());
				flush();
				// After the flush, the hidden Kind header is gone and Size comes before Name in
				// the text.
				text = textOf(table.getContentElement().getDomElement());
				assertFalse(text, text.contains("Kind"));
				assertTrue(text, text.indexOf("Size") < text.indexOf("Name"));
				root.remove(table);
			}
		});
	}

	/**
	 * A user's tap (pointer down and up) at x, y inside the element.
	 */
	private static native void tapCell(Element el, int x, int y) /*-{
		var r = el.getBoundingClientRect();
		var o = {bubbles: true, cancelable: true, view: $wnd, clientX: r.left + x, clientY: r.top + y, button: 0,
			buttons: 1, pointerId: 1, pointerType: "mouse", isPrimary: true};
		el.dispatchEvent(new $wnd.PointerEvent("pointerdown", o));
		o.buttons = 0;
		el.dispatchEvent(new $wnd.PointerEvent("pointerup", o));
	}-*/;
}
