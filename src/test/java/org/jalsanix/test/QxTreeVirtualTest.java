package org.jalsanix.test;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.dom.client.Element;

import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeTreeSelectionEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeTreeSelectionHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeCloseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeCloseHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWhileEmptyEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWhileEmptyHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWithContentEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWithContentHandler;
import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.table.columnmodel.QxResizeColumnModel;
import org.jalsanix.qx.wrapper.ui.table.columnmodel.resizebehavior.QxDefaultResizeBehavior;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxNode;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxSimpleTreeDataModel;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxTreeVirtual;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * A QxTreeVirtual on its QxSimpleTreeDataModel with branches and leaves; opening and closing
 * a branch fires its events, with the node; selection is reported.
 */
public class QxTreeVirtualTest extends QxTestCase {

	/**
	 * A field so the anonymous Runnable can set it and the listeners can reach it.
	 */
	private QxTreeVirtual tree;

	private final List<String> log = new ArrayList<String>();

	/**
	 * The nodes the open events carry, kept to compare by identity with the model's own nodes.
	 */
	private final List<QxNode> nodes = new ArrayList<QxNode>();

	public void testTreeVirtual() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = QxToolbarTest.root();
				tree = new QxTreeVirtual("Tree", "Info");
				QxSimpleTreeDataModel model = tree.getDataModel();
				assertSame(model, tree.getDataModel());
				// as the SWT adapters use it: the column model is a resize one with the default behavior
				QxDefaultResizeBehavior behavior = (QxDefaultResizeBehavior) ((QxResizeColumnModel) tree
						.getTableColumnModel()).getBehavior();
				// "1*" gives column 0 the room left over by the other columns, never less than 40
				// pixels.
				behavior.setWidth(0, "1*");
				behavior.setMinWidth(0, 40);
				assertSame(behavior, ((QxResizeColumnModel) tree.getTableColumnModel()).getBehavior());

				// A null parent puts the branch at the top level; false makes it start closed, and
				// the returned number is the node id used below.
				int a = model.addBranch(null, "Branch A", false);
				int a1 = model.addLeaf(a, "Leaf A1");
				int a2 = model.addBranch(a, "Branch A2", false);
				int b = model.addBranch(null, "Empty B", false);
				model.setColumnData(a1, 1, "about A1");
				// Hands the nodes added above to the table before it is rendered.
				model.setData();
				tree.setWidth(400);
				tree.setHeight(200);
				root.add(tree, QxOption.leftTop(10, 230));
				flush();
				String text = textOf(tree.getContentElement().getDomElement());
				// A is closed, so its leaf has no row and no text yet.
				assertTrue(text, text.contains("Branch A") && text.contains("Empty B") && !text.contains("Leaf A1"));

				tree.addTreeOpenWithContentHandler(new QxTreeOpenWithContentHandler() {
					@Override
					public void handleEvent(QxTreeOpenWithContentEvent event) {
						log.add("open " + event.getData().getNodeId());
						nodes.add(event.getData());
					}
				});
				tree.addTreeCloseHandler(new QxTreeCloseHandler() {
					@Override
					public void handleEvent(QxTreeCloseEvent event) {
						log.add("close " + event.getData().getNodeId());
					}
				});
				tree.addTreeOpenWhileEmptyHandler(new QxTreeOpenWhileEmptyHandler() {
					@Override
					public void handleEvent(QxTreeOpenWhileEmptyEvent event) {
						log.add("empty " + event.getData().getNodeId());
					}
				});
				tree.addChangeSelectionHandler(new QxChangeTreeSelectionHandler() {
					@Override
					public void handleEvent(QxChangeTreeSelectionEvent event) {
						QxArray<QxNode> selected = event.getData();
						for (int i = 0; i < selected.size(); i++) {
							log.add("selected " + selected.get(i).getNodeId());
						}
					}
				});

				// the user taps the open/close button of branch A
				Element pane = tree.getPaneScroller(0).getChildControl("pane").getContentElement().getDomElement();
				// Row r's middle lies at r * rowHeight + rowHeight / 2 in the pane; tapButton adds
				// the row offset of the node.
				int rowHeight = tree.getRowHeight();
				tapButton(tree.getNativeObject(), pane, a, rowHeight / 2);
				// The open event is logged during the tap itself, before any flush.
				assertEquals("[open " + a + "]", log.toString());
				assertSame("the event's node is the model's node", tree.nodeGet(a), nodes.get(0));
				assertTrue(tree.nodeGetOpened(nodes.get(0)));
				flush();
				text = textOf(tree.getContentElement().getDomElement());
				assertTrue(text, text.contains("Leaf A1") && text.contains("about A1"));
				// With A open the rows are 0 Branch A, 1 Leaf A1, 2 Branch A2, 3 Empty B.
				assertEquals(1, model.getRowFromNodeId(a1));
				assertEquals("[Branch A, Leaf A1]", join(tree.getHierarchy((QxNode) tree.nodeGet(a1))));
				assertEquals(a1, tree.familyGetFirstChild(nodes.get(0)));
				assertEquals(a2, tree.familyGetNextSibling(a1));
				// The family lookups give -1 where there is no such node.
				assertEquals("no previous sibling", -1, tree.familyGetPrevSibling(a));
				assertEquals("no child", -1, tree.familyGetFirstChild(b));

				log.clear();
				tapButton(tree.getNativeObject(), pane, a, rowHeight / 2);
				assertEquals("[close " + a + "]", log.toString());
				assertFalse(tree.nodeGetOpened(a));
				// A node hidden inside a closed branch has no row, so its row is -1.
				assertEquals("a leaf of a closed branch has no row", -1, model.getRowFromNodeId(a1));

				log.clear();
				// B has no children, so opening it fires the open-while-empty event, not
				// open-with-content.
				tree.nodeToggleOpened(b);
				assertEquals("[empty " + b + "]", log.toString());

				// the user taps the label of branch B (row 1): it is selected
				log.clear();
				// A is closed again, so B is back on row 1; rowHeight * 1.5 is that row's middle.
				tap(pane, 80, rowHeight + rowHeight / 2);
				assertEquals("[selected " + b + "]", log.toString());
				assertEquals(1, model.getSelectedNodes().size());
				assertEquals(b, model.getSelectedNodes().get(0).getNodeId());
				assertEquals(b, tree.getSelectedNodes().get(0).getNodeId());

				tree.nodeSetLabel(a, "Renamed A");
				assertEquals("Renamed A", tree.nodeGetLabel(a));
				root.remove(tree);
			}
		});
	}

	public void testCallersDataModel() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				QxSimpleTreeDataModel model = new QxSimpleTreeDataModel();
				// The tree keeps the caller's model and has the single column "Tree".
				tree = new QxTreeVirtual(model, "Tree");
				assertSame(model, tree.getDataModel());
				int a = model.addBranch(null, "Given A", false);
				model.addLeaf(a, "Given A1");
				model.setData();
				QxToolbarTest.root().add(tree, QxOption.leftTop(10, 230));
				flush();
				assertTrue(textOf(tree.getContentElement().getDomElement()).contains("Given A"));
				tree.nodeToggleOpened(a);
				flush();
				assertTrue(textOf(tree.getContentElement().getDomElement()).contains("Given A1"));
				QxToolbarTest.root().remove(tree);
				assertNotNull("a null model keeps qooxdoo's own", new QxTreeVirtual((QxSimpleTreeDataModel) null, "Tree").getDataModel());
			}
		});
	}

	/**
	 * The array's items as a list string, e.g. "[Branch A, Leaf A1]".
	 */
	private static String join(QxArray<String> array) {
		List<String> rv = new ArrayList<String>();
		for (int i = 0; i < array.size(); i++) {
			rv.add(array.get(i));
		}
		return rv.toString();
	}

	/**
	 * A user's tap on the open/close button of the node, whose row's middle is at y in the pane.
	 */
	private static native void tapButton(JavaScriptObject tree, Element pane, int nodeId, int y) /*-{
		var pos = tree.getOpenCloseButtonPosition(tree.nodeGet(nodeId));
		var r = pane.getBoundingClientRect();
		@org.jalsanix.test.QxTreeVirtualTest::tap(Lcom/google/gwt/dom/client/Element;II)(pane,
				Math.round(pos.left + pos.width / 2 - r.left), y + tree.getDataModel().getRowFromNodeId(nodeId) * tree.getRowHeight());
	}-*/;

	/**
	 * A user's tap at x, y inside the element: the pointer moves there (the tree focuses the cell
	 * under it), goes down and up.
	 */
	private static native void tap(Element el, int x, int y) /*-{
		var r = el.getBoundingClientRect();
		var o = {bubbles: true, cancelable: true, view: $wnd, clientX: r.left + x, clientY: r.top + y, button: 0,
			buttons: 0, pointerId: 1, pointerType: "mouse", isPrimary: true};
		el.dispatchEvent(new $wnd.PointerEvent("pointermove", o));
		o.buttons = 1;
		el.dispatchEvent(new $wnd.PointerEvent("pointerdown", o));
		o.buttons = 0;
		el.dispatchEvent(new $wnd.PointerEvent("pointerup", o));
	}-*/;
}
