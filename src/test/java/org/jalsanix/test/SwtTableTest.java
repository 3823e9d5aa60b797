/*
 * Checks that a Table is drawn by a QxTreeVirtual reached through its TableAdapter, with column
 * headers, cell texts, b's image and the Size width of 80 in the native view. inQooxdoo gets three
 * Runnables; the second and third begin with flush() and read the DOM after the previous one's
 * changes. Clicks and double clicks are dispatched at the middle of the second row, and the log
 * listener records each event's type number and item text, so later steps can check that API calls
 * added no entries.
 */
package org.jalsanix.test;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.dom.client.Element;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.adpater.qx.TableAdapter;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxTreeVirtual;

/**
 * A Table with headed columns of set widths, items with a text per column and an image; the
 * user's click and double click send Selection and DefaultSelection with the item, setSelection
 * sends nothing, removed items leave the view, an item made at an index takes its place.
 */
public class SwtTableTest extends QxTestCase {

	/**
	 * A data URI used as b's image; the test looks for this same string in the view's HTML.
	 */
	static final String GIF = "data:image/gif;base64,R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7";

	Table table;
	TableItem a, b, c;
	final List<String> events = new ArrayList<String>();

	public void testTable() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						Shell shell = new Shell(Display.getDefault());
						table = new Table(shell, SWT.NONE);
						table.setBounds(10, 10, 400, 200);
						new TableColumn(table, SWT.NONE).setText("Name");
						TableColumn size = new TableColumn(table, SWT.NONE);
						size.setText("Size");
						size.setWidth(80);
						a = item("a.txt", "10");
						b = item("b.png", "20");
						c = item("c.java", "30");
						b.setImage(new Image(Display.getDefault(), GIF));
						shell.setSize(500, 300);
						shell.open();
					}
				}.start();
				// e.type is the numeric SWT event type, 13 for Selection and 14 for
				// DefaultSelection, as the assertions below show.
				Listener log = new Listener() {
					@Override
					public void handleEvent(Event e) {
						events.add(e.type + " " + ((TableItem) e.item).getText());
					}
				};
				table.addListener(SWT.Selection, log);
				table.addListener(SWT.DefaultSelection, log);
			}
		}, new Runnable() {
			@Override
			public void run() {
				flush();
				QxTreeVirtual tree = ((TableAdapter) table.getAdapter()).getTree();
				Element view = tree.getContentElement().getDomElement();
				String html = view.getInnerHTML();
				assertTrue(html, view.getInnerText().contains("Size") && html.contains("c.java") && html.contains("30"));
				assertTrue("the image of b", html.contains(GIF));
				assertEquals(80, tree.getTableColumnModel().getColumnWidth(1));

				// the user clicks b, then double-clicks it
				Element pane = tree.getPaneScroller(0).getChildControl("pane").getContentElement().getDomElement();
				// Rows are row pixels high, so y = row + row / 2 is the middle of the second row,
				// which holds b, and x = 20 lies in the first column.
				int row = tree.getRowHeight();
				SwtTreeTest.tap(pane, 20, row + row / 2);
				assertEquals("[13 b.png]", events.toString());
				assertEquals(b, table.getSelection()[0]);
				dblclick(pane, 20, row + row / 2);
				assertEquals("[13 b.png, 14 b.png]", events.toString());

				// Selects c without sending an event; the log still holds two entries in the third
				// step.
				table.setSelection(2);
				assertEquals(1, table.getSelectionCount());
				assertSame(c, table.getSelection()[0]);
				// Removing index 0 disposes a and moves b to index 0.
				table.remove(0);
				assertTrue(a.isDisposed());
				assertEquals(2, table.getItemCount());
				assertEquals(0, table.indexOf(b));
				b.setText(1, "21");
				// Made at index 1, d.md goes between b and c.
				new TableItem(table, SWT.NONE, 1).setText("d.md");
			}
		}, new Runnable() {
			@Override
			public void run() {
				flush();
				String text = ((TableAdapter) table.getAdapter()).getTree().getContentElement().getDomElement()
						.getInnerText();
				assertTrue(text, !text.contains("a.txt") && text.contains("21") && text.contains("c.java"));
				assertTrue("d.md is put before c.java", text.indexOf("d.md") < text.indexOf("c.java"));
				assertEquals("d.md", table.getItem(1).getText());
				assertEquals("setSelection and the commits send nothing", 2, events.size());
				assertSame(c, table.getSelection()[0]);
				// Disposes every remaining item and leaves the selection empty.
				table.removeAll();
				assertTrue(b.isDisposed());
				assertEquals(0, table.getSelection().length);
				table.getShell().dispose();
			}
		});
	}

	/**
	 * Sets both columns at once from the array, the name first and then the size.
	 */
	private TableItem item(String name, String size) {
		TableItem item = new TableItem(table, SWT.NONE);
		item.setText(new String[] { name, size });
		return item;
	}
}
