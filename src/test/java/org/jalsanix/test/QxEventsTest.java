/*
 * Checks that qooxdoo events reach handlers added through the wrapper's add-handler methods, and
 * that each event object exposes its data. Each test runs its body inside inQooxdoo. Widgets go
 * onto the shared root through addToRoot, which flushes so their DOM elements exist before any
 * native event is sent. The two native helpers build browser MouseEvent and KeyboardEvent objects
 * and dispatch them on an element or on the focused element, so handlers receive events shaped
 * like real user input.
 */
package org.jalsanix.test;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxKeydownEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxKeydownHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMousedownEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMousedownHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.form.QxFormTextField;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;

/**
 * qooxdoo events reach the handlers added through the wrapper, with their data.
 */
public class QxEventsTest extends QxTestCase {

	/**
	 * Gives the widget a fixed 50 by 50 box at the given root position; placed at 300,200, it
	 * covers the point 310,215 that the mouse test uses.
	 */
	private static QxWidget addToRoot(int left, int top) {
		QxWidget widget = new QxWidget();
		widget.setWidth(50);
		widget.setHeight(50);
		addToRoot(widget, left, top);
		return widget;
	}

	public void testPlainEventAndRemovedHandler() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				final int[] appeared = new int[2];
				QxWidget widget = new QxWidget();
				HandlerRegistration first = widget.addAppearHandler(new QxAppearHandler() {
					@Override
					public void handleEvent(QxAppearEvent event) {
						appeared[0]++;
					}
				});
				widget.addAppearHandler(new QxAppearHandler() {
					@Override
					public void handleEvent(QxAppearEvent event) {
						appeared[1]++;
					}
				});
				// Placing the widget and flushing makes it appear, which fires appear once in each
				// of the two handlers.
				addToRoot(widget, 0, 0);
				assertEquals(1, appeared[0]);
				assertEquals("one native listener for both handlers", 1, appeared[1]);

				// With the first handler removed, the widget is hidden and then shown again with a
				// flush after each step, so appear fires a second time and only the remaining
				// handler counts it.
				first.removeHandler();
				widget.exclude();
				flush();
				widget.show();
				flush();
				assertEquals("a removed handler gets nothing", 1, appeared[0]);
				assertEquals(2, appeared[1]);
			}
		});
	}

	public void testDataEventCarriesNewAndOldValue() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				final String[] change = new String[1];
				QxFormTextField field = new QxFormTextField();
				// The value is set before the handler is added, so the handler records only the
				// later change, with "old" as its old data.
				field.setValue("old");
				field.addChangeValueHandler(new QxChangeValueHandler() {
					@Override
					public void handleEvent(QxChangeValueEvent event) {
						change[0] = event.getOldData() + "->" + event.getData();
					}
				});
				field.setValue("new");
				assertEquals("old->new", change[0]);
			}
		});
	}

	public void testMouseAndKeyData() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				QxWidget widget = addToRoot(300, 200);
				final QxMousedownEvent[] down = new QxMousedownEvent[1];
				final int[] position = new int[2];
				final String[] state = new String[1];
				widget.addMousedownHandler(new QxMousedownHandler() {
					@Override
					public void handleEvent(QxMousedownEvent event) {
						down[0] = event;
						position[0] = event.getDocumentLeft();
						position[1] = event.getDocumentTop();
						state[0] = event.getButton() + " " + event.isRightPressed() + event.isLeftPressed()
								+ event.isCtrlPressed();
					}
				});
				// Sent at client position 310,215 with button 2, and dispatchMouse also sets
				// ctrlKey; the expected state is RIGHT, then right true, left false and ctrl true.
				dispatchMouse(widget.getContentElement().getDomElement(), "mousedown", 310, 215, 2);
				assertNotNull("mousedown reached the handler", down[0]);
				assertEquals(310, position[0]);
				assertEquals(215, position[1]);
				assertEquals(QxMouseEvent.Button.RIGHT + " truefalsetrue", state[0]);

				final String[] key = new String[1];
				// dispatchKey targets document.activeElement, so the widget is made focusable and
				// focused, and flushed, before the key event is sent.
				widget.setFocusable(true);
				widget.focus();
				flush();
				widget.addKeydownHandler(new QxKeydownHandler() {
					@Override
					public void handleEvent(QxKeydownEvent event) {
						key[0] = "" + event.getKeyCode() + event.isShiftPressed() + event.isAltPressed();
					}
				});
				dispatchKey("keydown", "Enter", 13);
				// Key code 13 concatenated onto the empty string yields the carriage-return
				// character, followed by false for shift and false for alt.
				assertEquals("\rfalsefalse", key[0]);
			}
		});
	}

	private static void addToRoot(QxWidget widget, int left, int top) {
		QxToolbarTest.root().add(widget, QxOption.leftTop(left, top));
		flush();
	}

	private static native void dispatchMouse(JavaScriptObject element, String type, int x, int y, int button) /*-{
		element.dispatchEvent(new $wnd.MouseEvent(type, {
			bubbles : true, cancelable : true, clientX : x, clientY : y, button : button,
			buttons : button == 2 ? 2 : 1, ctrlKey : true, view : $wnd
		}));
	}-*/;

	/**
	 * Falls back to the body when nothing has focus; key and code both take the key name, and
	 * keyCode and which both take the number.
	 */
	private static native void dispatchKey(String type, String key, int keyCode) /*-{
		var target = $wnd.document.activeElement || $wnd.document.body;
		target.dispatchEvent(new $wnd.KeyboardEvent(type, {
			bubbles : true, cancelable : true, key : key, code : key, keyCode : keyCode, which : keyCode, view : $wnd
		}));
	}-*/;
}
