package org.jalsanix.test;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.logical.shared.ResizeEvent;
import com.google.gwt.event.logical.shared.ResizeHandler;
import com.google.gwt.user.client.ui.SimplePanel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.adpater.ParameterRunnable;
import org.eclipse.swt.widgets.internal.MyDialogBox;
import org.eclipse.swt.widgets.internal.SwtDialogBox;

/**
 * The GWT dialog boxes of org.eclipse.swt.widgets.internal, above the qooxdoo root that
 * covers the page. SwtDialogBox shows its caption and is resized from its lower edge, firing its
 * ResizeEvent; MyDialogBox closes from its cross. The display's message box and its icons.
 */
public class SwtDialogTest extends QxTestCase {

	/**
	 * The box is shown above the qooxdoo root, so the mouse events reach its edges.
	 */
	public void testSwtDialogBoxResizesFromItsEdge() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				QxToolbarTest.root();
				SwtDialogBox box = new SwtDialogBox();
				box.setText("Properties");
				SimplePanel content = new SimplePanel();
				content.setPixelSize(200, 100);
				box.setWidget(content);
				box.init();
				// One-element array, so the anonymous handler can hand back the last event it got.
				final ResizeEvent[] resized = new ResizeEvent[1];
				box.addResizeHandler(new ResizeHandler() {
					@Override
					public void onResize(ResizeEvent event) {
						resized[0] = event;
					}
				});
				box.setPopupPosition(30, 40);
				box.show();
				assertTrue(box.isShowing());
				assertTrue("the caption shows the text", box.getElement().getInnerText().contains("Properties"));

				int left = box.getAbsoluteLeft(), top = box.getAbsoluteTop();
				int bottom = top + box.getOffsetHeight();
				mouse("mousemove", left + 20, top + 20);
				// Pressed 5 pixels above the lower edge, inside the border band that starts a
				// resize.
				mouse("mousedown", left + 50, bottom - 5);
				// The dragged box should end where the mouse does: width (left + 300) - left =
				// 300, height (bottom + 80) - top.
				mouse("mousemove", left + 300, bottom + 80);
				mouse("mouseup", left + 300, bottom + 80);
				assertNotNull("ResizeEvent fired", resized[0]);
				assertEquals("the dialog reaches to the mouse", 300, box.getOffsetWidth());
				assertEquals(bottom + 80 - top, box.getOffsetHeight());
				assertEquals(box.getOffsetWidth(), resized[0].getWidth());
				assertEquals(box.getOffsetHeight(), resized[0].getHeight());

				// Cleared so that any ResizeEvent from the next move shows up.
				resized[0] = null;
				mouse("mousemove", left + 400, bottom + 200);
				assertNull("no resizing once the button is up", resized[0]);

				// from the right edge, beyond the content
				int right = content.getAbsoluteLeft() + content.getOffsetWidth();
				// The width grows by the 50 pixels the mouse moves; with right at left + 210, for
				// example, the width becomes 270.
				mouse("mousedown", right + 10, top + 50);
				mouse("mousemove", right + 60, top + 50);
				mouse("mouseup", right + 60, top + 50);
				assertEquals(right + 60 - left, box.getOffsetWidth());
				box.hide();
			}
		});
	}

	public void testMyDialogBoxClosesFromItsCross() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				QxToolbarTest.root();
				MyDialogBox box = new MyDialogBox();
				box.setText("Title");
				box.setWidget(new SimplePanel());
				box.show();
				assertTrue(box.isShowing());
				assertEquals("Title", box.getText());
				// Alerts go to a list instead of a browser dialog, so the "Click!" the cross
				// raises can be checked; restoreAlert puts the original function back.
				JavaScriptObject alerts = catchAlerts();
				// The cross is found by its text "X" and clicked at its middle.
				click(box.getElement(), "X");
				assertFalse("hidden by its cross", box.isShowing());
				assertEquals("Click!", alertsOf(alerts));
				restoreAlert(alerts);
			}
		});
	}

	public void testMessageBox() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				QxToolbarTest.root();
				final Object[] result = new Object[1];
				ParameterRunnable callback = new ParameterRunnable() {
					@Override
					public void run() {
					}

					@Override
					public void run(Object param) {
						result[0] = param;
					}
				};
				Display.getDefault().getAdapter().openMessageBox(null, SWT.OK, "Title", "Message", callback);
				// Flushed so the message box window exists before lastWindow looks for it.
				flush();
				JavaScriptObject window = lastWindow();
				assertEquals("Title", SwtStartTest.caption(window));
				assertTrue(SwtButtonTest.text(window).contains("Message"));
				SwtButtonTest.clickText(window, "Ok", false);
				assertEquals(SWT.OK, result[0]);

				// the third button of Abort, Retry and Ignore is Ignore
				Display.getDefault().getAdapter().openMessageBox(null, SWT.ABORT | SWT.RETRY | SWT.IGNORE, "Title",
						"Message", callback);
				flush();
				window = lastWindow();
				// The buttons follow the style bits: SWT.ABORT | SWT.RETRY | SWT.IGNORE gives no
				// Cancel.
				assertFalse(SwtButtonTest.text(window).contains("Cancel"));
				SwtButtonTest.clickText(window, "Ignore", false);
				assertEquals(SWT.IGNORE, result[0]);
			}
		});
	}

	public void testIconsAreShipped() {
		for (String icon : new String[] { "dialog/information.png", "dialog/error.png", "dialog/question.png",
				"dialog/warning.png", "down_button.gif", "close_icon.gif" }) {
			// Status 200 means the file is served under the module's icons folder; any other
			// status, 404 for example, fails with the icon's name.
			assertEquals(icon, 200, status(GWT.getModuleBaseURL() + "icons/" + icon));
		}
	}

	/**
	 * The newest window of the qooxdoo root, the last in its list; undefined when it has none.
	 */
	private static native JavaScriptObject lastWindow() /*-{
		var windows = $wnd.qx.core.Init.getApplication().getRoot().getWindows();
		return windows[windows.length - 1];
	}-*/;

	/**
	 * A synchronous GET, so the status is known when this returns; it blocks the page meanwhile.
	 */
	private static native int status(String url) /*-{
		var request = new $wnd.XMLHttpRequest();
		request.open("GET", url, false);
		request.send();
		return request.status;
	}-*/;

	/**
	 * A mouse event at x, y on what the user's pointer would hit there.
	 */
	private static native void mouse(String type, int x, int y) /*-{
		$wnd.document.elementFromPoint(x, y).dispatchEvent(new $wnd.MouseEvent(type, {
			bubbles : true, cancelable : true, clientX : x, clientY : y, button : 0,
			buttons : type == "mouseup" ? 0 : 1, view : $wnd
		}));
	}-*/;

	/**
	 * Clicks the middle of the innermost element of the dialog whose text is the one given, on what
	 * the user's pointer would hit there.
	 */
	private static native void click(JavaScriptObject element, String text) /*-{
		var all = element.getElementsByTagName("*");
		for (var i = all.length - 1; i >= 0; i--) {
			if (all[i].children.length == 0 && all[i].textContent == text) {
				var r = all[i].getBoundingClientRect();
				$wnd.document.elementFromPoint(r.left + r.width / 2, r.top + r.height / 2).dispatchEvent(new $wnd.MouseEvent("click", {
					bubbles : true, cancelable : true, view : $wnd
				}));
				return;
			}
		}
		throw new Error("no element " + text);
	}-*/;

	private static native JavaScriptObject catchAlerts() /*-{
		var alerts = {
			original : $wnd.alert,
			texts : []
		};
		$wnd.alert = function(text) {
			alerts.texts.push(text);
		};
		return alerts;
	}-*/;

	/**
	 * join() with no separator uses commas: two alerts "a" and "b" give "a,b", none gives "".
	 */
	private static native String alertsOf(JavaScriptObject alerts) /*-{
		return alerts.texts.join();
	}-*/;

	private static native void restoreAlert(JavaScriptObject alerts) /*-{
		$wnd.alert = alerts.original;
	}-*/;
}
