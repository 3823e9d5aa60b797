package org.jalsanix.test;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.dom.client.Element;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.adpater.qx.TreeAdapter;
import org.eclipse.swt.widgets.adpater.qx.TreeItemAdapter;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxTreeVirtual;

/**
 * A Tree with columns and one without, items and sub-items; the user's expand, collapse and
 * click send Expand, Collapse and Selection with the item, a right click MouseUp, setExpanded and
 * setSelection send nothing; removed items leave the view with their children.
 */
public class SwtTreeTest extends QxTestCase {

	Tree tree, plain;
	/**
	 * Fields, because the SWTApp assigns them and the later runnables read them.
	 */
	TreeItem alpha, alpha1, beta, x, x1;
	final List<String> events = new ArrayList<String>();

	public void testTree() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						Shell shell = new Shell(Display.getDefault());
						tree = new Tree(shell, SWT.NONE);
						tree.setBounds(10, 10, 400, 200);
						new TreeColumn(tree, SWT.NONE).setText("Name");
						new TreeColumn(tree, SWT.NONE).setText("Info");
						alpha = item(new TreeItem(tree, SWT.NONE), "Alpha");
						alpha1 = item(new TreeItem(alpha, SWT.NONE), "Alpha1");
						alpha1.setText(1, "about");
						item(new TreeItem(alpha, SWT.NONE), "Alpha2");
						beta = item(new TreeItem(tree, SWT.NONE), "Beta");
						plain = new Tree(shell, SWT.NONE);
						plain.setBounds(10, 220, 200, 150);
						x = item(new TreeItem(plain, SWT.NONE), "X");
						x1 = item(new TreeItem(x, SWT.NONE), "X1");
						shell.setSize(500, 450);
						shell.open();
					}
				}.start();
				// Each entry is "<type> <item text>", with SWT's numbers: 13 Selection, 14
				// DefaultSelection, 17 Expand, 18 Collapse.
				Listener log = new Listener() {
					@Override
					public void handleEvent(Event e) {
						events.add(e.type + " " + ((TreeItem) e.item).getText());
					}
				};
				// Listeners are added before the setExpanded calls, so the empty list proves those
				// calls send nothing.
				for (Tree t : new Tree[] { tree, plain }) {
					t.addListener(SWT.Expand, log);
					t.addListener(SWT.Collapse, log);
					t.addListener(SWT.Selection, log);
					t.addListener(SWT.DefaultSelection, log);
				}
				alpha.setExpanded(true);
				x.setExpanded(true);
				assertTrue(alpha.getExpanded() && x.getExpanded());
				alpha.setExpanded(false);
				x.setExpanded(false);
				assertFalse(alpha.getExpanded() || x.getExpanded());
				assertEquals("setExpanded sends nothing", "[]", events.toString());
				tree.setSelection(beta);
				// Until a click has drawn the row, the item's image bounds are all zero.
				assertEquals("no bounds known before a click", new Rectangle(0, 0, 0, 0),
						((TreeItemAdapter) beta.getAdapter()).getImageBounds(-1));
				// Nothing is selected when the next runnable starts, so the tap on Alpha1 is a
				// change.
				tree.deselectAll();
			}
		}, new Runnable() {
			@Override
			public void run() {
				flush();
				QxTreeVirtual virtual = ((TreeAdapter) tree.getAdapter()).getTree();
				String text = virtual.getContentElement().getDomElement().getInnerText();
				// Alpha is collapsed, so its child Alpha1 must not be drawn yet.
				assertTrue(text, text.contains("Beta") && !text.contains("Alpha1"));

				// the user opens Alpha and clicks Alpha1 below it
				Element pane = virtual.getPaneScroller(0).getChildControl("pane").getContentElement().getDomElement();
				// row / 2 is the middle of row 0 (Alpha); row + row / 2 is the middle of row 1,
				// which is Alpha1 once Alpha is open.
				int row = virtual.getRowHeight();
				tapButton(virtual.getNativeObject(), pane, 0, row / 2);
				assertEquals("[17 Alpha]", events.toString());
				assertTrue(alpha.getExpanded());
				flush();
				text = virtual.getContentElement().getDomElement().getInnerText();
				assertTrue(text, text.contains("Alpha1") && text.contains("about"));
				// The same x of 80 is used for the click, the double click and the right click.
				tap(pane, 80, row + row / 2);
				assertEquals("[17 Alpha, 13 Alpha1]", events.toString());
				assertSame(alpha1, tree.getSelection()[0]);
				// The double click adds 14 for Alpha1; the second button tap closes Alpha and adds
				// 18.
				dblclick(pane, 80, row + row / 2);
				tapButton(virtual.getNativeObject(), pane, 0, row / 2);
				assertEquals("[17 Alpha, 13 Alpha1, 14 Alpha1, 18 Alpha]", events.toString());
				// a right click on it
				tree.addListener(SWT.MouseUp, e -> events.add("up " + e.button));
				// The DOM's right button, 2, must come out as SWT button 3.
				rightUp(pane, 80, row / 2);
				assertEquals("[17 Alpha, 13 Alpha1, 14 Alpha1, 18 Alpha, up 3]", events.toString());

				// in the tree without columns, the user opens X and clicks X1
				events.clear();
				// The tree without columns is a different native widget, so its items are reached
				// through the native tree, not the virtual pane.
				JavaScriptObject xItem = firstItem(nativeOf(plain).getNativeObject());
				tap(button(xItem), 5, 5);
				flush();
				assertEquals("[17 X]", events.toString());
				tap(labelOfFirstChild(xItem), 5, 5);
				assertEquals("[17 X, 13 X1]", events.toString());
				assertSame(x1, plain.getSelection()[0]);
				// Collapsed first, so the expansion checked below can only come from setSelection.
				x.setExpanded(false);
				plain.deselectAll();
				plain.setSelection(x1);
				assertTrue("setSelection shows the item", x.getExpanded());

				tree.setSelection(beta);
				assertSame(beta, tree.getSelection()[0]);
				// Disposing Alpha disposes Alpha1 too and leaves Beta alone, so the count goes
				// from 2 to 1.
				alpha.dispose();
				assertTrue(alpha1.isDisposed());
				assertEquals(1, tree.getItemCount());
				x.dispose();
				assertEquals(0, plain.getItemCount());
			}
		}, new Runnable() {
			@Override
			public void run() {
				flush();
				String text = ((TreeAdapter) tree.getAdapter()).getTree().getContentElement().getDomElement()
						.getInnerText();
				assertTrue(text, !text.contains("Alpha") && text.contains("Beta"));
				assertFalse(nativeOf(plain).getContentElement().getDomElement()
						.getInnerText().contains("X"));
				// Unchanged since the click on X1: the setSelection and dispose calls in between
				// added nothing.
				assertEquals("setSelection and the commits send nothing", "[17 X, 13 X1]", events.toString());
				assertSame(beta, tree.getSelection()[0]);
				tree.getShell().dispose();
			}
		});
	}

	/**
	 * Sets the text and returns the same item, so it can be made and named in one expression.
	 */
	private static TreeItem item(TreeItem item, String text) {
		item.setText(text);
		return item;
	}

	/**
	 * Child 0 of the composite, then the first child of its root: the X item.
	 */
	private static native JavaScriptObject firstItem(JavaScriptObject composite) /*-{
		return composite.getChildren()[0].getRoot().getChildren()[0];
	}-*/;

	/**
	 * The DOM element of the item's "open" child control, which toggles expansion.
	 */
	private static native Element button(JavaScriptObject item) /*-{
		return item.getChildControl("open").getContentElement().getDomElement();
	}-*/;

	/**
	 * The label of the item's first child: X1, once X is open.
	 */
	private static native Element labelOfFirstChild(JavaScriptObject item) /*-{
		return item.getChildren()[0].getChildControl("label").getContentElement().getDomElement();
	}-*/;

	/**
	 * A user's release of the right button at x, y inside the element.
	 */
	static native void rightUp(Element el, int x, int y) /*-{
		var r = el.getBoundingClientRect();
		el.dispatchEvent(new $wnd.MouseEvent("mouseup", {bubbles: true, view: $wnd, clientX: r.left + x,
			clientY: r.top + y, button: 2}));
	}-*/;

	/**
	 * A user's tap on the open/close button of the node in the row, whose middle is at y.
	 */
	private static native void tapButton(JavaScriptObject tree, Element pane, int row, int y) /*-{
		var pos = tree.getOpenCloseButtonPosition(tree.getDataModel().getNode(row));
		var r = pane.getBoundingClientRect();
		@org.jalsanix.test.SwtTreeTest::tap(Lcom/google/gwt/dom/client/Element;II)(pane,
				Math.round(pos.left + pos.width / 2 - r.left), y + row * tree.getRowHeight());
	}-*/;

	/**
	 * A user's click at x, y inside the element: the pointer moves there, goes down and up, with the
	 * mouse events a browser fires beside the pointer events. As in a browser, each pointer event
	 * goes to what lies under the pointer once qooxdoo has drawn what the one before changed, and
	 * the element the pointer leaves gets a pointerout.
	 */
	static native void tap(Element el, int x, int y) /*-{
		var r = el.getBoundingClientRect();
		var o = {bubbles: true, cancelable: true, view: $wnd, clientX: r.left + x, clientY: r.top + y, button: 0,
			buttons: 0, pointerId: 1, pointerType: "mouse", isPrimary: true};
		var types = [ "pointermove", "pointerdown", "mousedown", "pointerup", "mouseup", "click" ];
		var over = null, target;
		for (var i = 0; i < types.length; i++) {
			$wnd.qx.ui.core.queue.Manager.flush();
			o.buttons = i == 1 || i == 2 ? 1 : 0;
			if (i == 0 || i == 1 || i == 3) {
				target = el.ownerDocument.elementFromPoint(o.clientX, o.clientY);
				if (over != null && over != target) {
					over.dispatchEvent(new $wnd.PointerEvent("pointerout", o));
				}
				over = target;
			}
			target.dispatchEvent(new (i == 0 || i == 1 || i == 3 ? $wnd.PointerEvent : $wnd.MouseEvent)(types[i], o));
		}
	}-*/;
}
