package org.jalsanix.test;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.dom.client.Element;

import org.jalsanix.qx.wrapper.event.type.gwt.QxCloseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCloseHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMaximizeEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMaximizeHandler;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.layout.QxGrowLayout;
import org.jalsanix.qx.wrapper.ui.window.QxDesktop;
import org.jalsanix.qx.wrapper.ui.window.QxWindow;
import org.jalsanix.qx.wrapper.ui.window.QxWindowManager;
import org.jalsanix.qx.wrapper.util.gwt.QxBounds;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;

/**
 * A QxDesktop with its window manager holds several QxWindows; activating, maximizing and
 * blocking work as MQxDesktop reports them.
 */
public class QxDesktopTest extends QxTestCase {

	/**
	 * Both the maximize and the close handler write here, so the order of their events shows in
	 * one list.
	 */
	private final List<String> log = new ArrayList<String>();

	public void testDesktop() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = QxToolbarTest.root();
				QxWindowManager manager = new QxWindowManager();
				QxDesktop desktop = new QxDesktop(manager);
				desktop.setWidth(500);
				desktop.setHeight(400);
				root.add(desktop, QxOption.leftTop(10, 10));
				assertSame(manager, desktop.getWindowManager());
				assertTrue(desktop.supportsMaximize());

				QxWindow one = window("One");
				QxWindow two = window("Two");
				QxWindow three = window("Three");
				desktop.add(one, QxOption.leftTop(10, 10));
				desktop.add(two, QxOption.leftTop(60, 60));
				desktop.add(three, QxOption.leftTop(110, 110));
				assertEquals(3, desktop.getWindows().size());
				assertSame(two, desktop.getWindows().get(1));
				// The windows are added but not yet opened, so none is active.
				assertNull(desktop.getActiveWindow());

				one.open();
				two.open();
				flush();
				assertSame("the window opened last is active", two, desktop.getActiveWindow());
				// Activation also puts a window above the others, read here as its z-index.
				assertTrue(zIndex(two) > zIndex(one));

				desktop.setActiveWindow(one);
				flush();
				assertSame(one, desktop.getActiveWindow());
				assertTrue(zIndex(one) > zIndex(two));

				// the user presses the pointer on window Two: it becomes the active one
				press(two.getContentElement().getDomElement());
				flush();
				assertSame(two, desktop.getActiveWindow());
				assertTrue(zIndex(two) > zIndex(one));

				one.addMaximizeHandler(new QxMaximizeHandler() {
					@Override
					public void handleEvent(QxMaximizeEvent event) {
						log.add("maximize");
					}
				});
				one.maximize();
				flush();
				QxBounds bounds = one.getBounds();
				assertEquals("[maximize]", log.toString());
				// Maximized, the window fills the whole 500 by 400 desktop from its corner.
				assertEquals(0, bounds.getLeft());
				assertEquals(0, bounds.getTop());
				assertEquals(500, bounds.getWidth());
				assertEquals(400, bounds.getHeight());

				// a modal window blocks the rest of the desktop while it is open
				assertFalse(desktop.isContentBlocked());
				three.setModal(true);
				three.addCloseHandler(new QxCloseHandler() {
					@Override
					public void handleEvent(QxCloseEvent event) {
						log.add("close");
					}
				});
				three.open();
				flush();
				assertTrue(desktop.isContentBlocked());
				assertSame(three, desktop.getActiveWindow());
				assertTrue(zIndex(three) > zIndex(one) && zIndex(three) > zIndex(two));
				three.close();
				flush();
				assertEquals("[maximize, close]", log.toString());
				assertFalse(desktop.isContentBlocked());
				// The closed window is no longer the active one.
				assertNotSame(three, desktop.getActiveWindow());

				desktop.block();
				assertTrue(desktop.isBlocked());
				// getBlocker returns the same object on each call.
				assertSame(desktop.getBlocker(), desktop.getBlocker());
				desktop.unblock();
				assertFalse(desktop.isBlocked());

				// the manager stacks on request: sent to the back, window One goes below Two
				desktop.setActiveWindow(null);
				manager.sendToBack(two);
				manager.bringToFront(one);
				flush();
				assertTrue(zIndex(one) > zIndex(two));
				root.remove(desktop);
			}
		});
	}

	/**
	 * Every window has the same fixed size of 200 by 150, with a grow layout around one atom.
	 */
	private static QxWindow window(String caption) {
		QxWindow rv = new QxWindow(caption);
		rv.setLayout(new QxGrowLayout());
		rv.add(new QxAtom("Content of " + caption));
		rv.setWidth(200);
		rv.setHeight(150);
		return rv;
	}

	/**
	 * The z-index qooxdoo holds for the window; a higher one is on top.
	 */
	private static native int zIndex(QxWindow win) /*-{
		return win.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getZIndex();
	}-*/;

	/**
	 * A user presses the pointer in the middle of the element.
	 */
	private static native void press(Element el) /*-{
		var r = el.getBoundingClientRect();
		var o = {bubbles: true, cancelable: true, view: $wnd, clientX: r.left + r.width / 2,
			clientY: r.top + r.height / 2, button: 0, buttons: 1, pointerId: 1, pointerType: "mouse", isPrimary: true};
		el.dispatchEvent(new $wnd.PointerEvent("pointerdown", o));
		o.buttons = 0;
		el.dispatchEvent(new $wnd.PointerEvent("pointerup", o));
	}-*/;
}
