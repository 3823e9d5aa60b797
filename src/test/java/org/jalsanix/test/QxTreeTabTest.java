package org.jalsanix.test;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.dom.client.Element;

import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeOpenEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeOpenHandler;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.layout.QxGrowLayout;
import org.jalsanix.qx.wrapper.ui.tabview.QxTabPage;
import org.jalsanix.qx.wrapper.ui.tabview.QxTabView;
import org.jalsanix.qx.wrapper.ui.tree.QxTree;
import org.jalsanix.qx.wrapper.ui.tree.QxTreeFolder;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;

/**
 * A QxTree of folders opens and closes; a QxTabView switches pages.
 */
public class QxTreeTabTest extends QxTestCase {

	/**
	 * Each change-open event of A adds "open <data> <isOpen>"; equal halves show the open state is
	 * already changed when the handler runs.
	 */
	private final List<String> log = new ArrayList<String>();

	public void testTree() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = QxToolbarTest.root();
				QxTree tree = new QxTree();
				QxTreeFolder top = folder("Top");
				// Top starts open so A and B are laid out and have a position to compare and a
				// button to tap.
				top.setOpen(true);
				tree.setRoot(top);
				tree.setRootOpenClose(true);
				final QxTreeFolder a = folder("A");
				QxTreeFolder a1 = folder("A1");
				QxTreeFolder b = folder("B");
				top.add(a);
				a.add(a1);
				// Index 0 puts B first among Top's children although it was added after A; the
				// position check below relies on that.
				top.addAt(b, 0);
				tree.setWidth(200);
				tree.setHeight(200);
				root.add(tree, QxOption.leftTop(450, 10));
				flush();

				assertSame(top, tree.getRoot());
				assertSame(a, a1.getParent());
				// Levels count from the root at 0: Top 0, A 1, A1 2.
				assertEquals(2, a1.getLevel());
				assertTrue("B was added before A", top(b) < top(a));
				// A starts closed, so A1 takes no room yet.
				assertFalse(shown(a1));

				a.addChangeOpen(new QxChangeOpenHandler() {
					@Override
					public void handleEvent(QxChangeOpenEvent event) {
						log.add("open " + event.getData() + " " + a.isOpen());
					}
				});
				// the user taps the open button of A
				Element button = a.getChildControl("open").getContentElement().getDomElement();
				// The open event fires on this tap; the flush lets A1 be laid out before it is
				// checked.
				tap(button);
				flush();
				assertEquals("[open true true]", log.toString());
				assertTrue(shown(a1));

				// a tap on B selects it; a double tap on A closes it
				tap(b.getChildControl("label").getContentElement().getDomElement());
				assertEquals(1, tree.getSelection().size());
				assertSame(b, tree.getSelection().get(0));
				Element label = a.getChildControl("label").getContentElement().getDomElement();
				// Two taps in a row make a double tap: the first selects A, the pair closes it and
				// logs "open false false".
				tap(label);
				tap(label);
				flush();
				assertEquals("[open true true, open false false]", log.toString());
				assertFalse(shown(a1));
				assertSame(a, tree.getSelection().get(0));

				a.remove(a1);
				assertNull(a1.getParent());
				root.remove(tree);
			}
		});
	}

	public void testTabView() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = QxToolbarTest.root();
				QxTabView view = new QxTabView();
				QxTabPage one = page("One");
				QxTabPage two = page("Two");
				QxTabPage three = page("Three");
				view.add(one);
				view.add(two);
				view.add(three);
				view.setWidth(300);
				view.setHeight(200);
				root.add(view, QxOption.leftTop(450, 230));
				flush();

				assertEquals(3, view.getChildren().size());
				assertSame(two, view.getChildren().get(1));
				assertSame("the first page added is selected", one, view.getSelection().get(0));
				assertTrue(shown(one) && !shown(two));

				// the user taps the button of page Two
				tap(two.getChildControl("button").getContentElement().getDomElement());
				flush();
				assertSame(two, view.getSelection().get(0));
				assertTrue(shown(two) && !shown(one));

				view.setSelection(three);
				flush();
				assertSame(three, view.getSelection().get(0));
				assertTrue(shown(three) && !shown(two));

				// removing the selected page selects the one before it
				view.remove(three);
				flush();
				assertEquals(2, view.getChildren().size());
				assertSame(two, view.getSelection().get(0));
				assertTrue(shown(two));
				root.remove(view);
			}
		});
	}

	private static QxTreeFolder folder(String label) {
		QxTreeFolder rv = new QxTreeFolder();
		rv.setLabel(label);
		return rv;
	}

	private static QxTabPage page(String label) {
		QxTabPage rv = new QxTabPage(label);
		rv.setLayout(new QxGrowLayout());
		rv.add(new QxAtom("Content of " + label));
		return rv;
	}

	/**
	 * Top edge of the widget's element in the viewport, in whole pixels, so two widgets' rows can
	 * be ordered.
	 */
	private static int top(QxWidget widget) {
		return absoluteTop(widget.getContentElement().getDomElement());
	}

	private static native int absoluteTop(Element el) /*-{
		return Math.round(el.getBoundingClientRect().top);
	}-*/;

	/**
	 * Whether the widget's element is rendered and takes room on the page.
	 */
	private static boolean shown(QxWidget widget) {
		// A widget with no content element counts as not shown.
		return widget.getContentElement() != null && isShown(widget.getContentElement().getDomElement());
	}

	/**
	 * A missing element, or one with zero width or height, counts as not shown.
	 */
	private static native boolean isShown(Element el) /*-{
		return !!el && el.offsetWidth > 0 && el.offsetHeight > 0;
	}-*/;

	/**
	 * A user's tap in the middle of the element: the pointer moves there, goes down and up.
	 */
	private static native void tap(Element el) /*-{
		var r = el.getBoundingClientRect();
		var o = {bubbles: true, cancelable: true, view: $wnd, clientX: r.left + r.width / 2,
			clientY: r.top + r.height / 2, button: 0, buttons: 0, pointerId: 1, pointerType: "mouse", isPrimary: true};
		el.dispatchEvent(new $wnd.PointerEvent("pointermove", o));
		o.buttons = 1;
		el.dispatchEvent(new $wnd.PointerEvent("pointerdown", o));
		o.buttons = 0;
		el.dispatchEvent(new $wnd.PointerEvent("pointerup", o));
	}-*/;
}
