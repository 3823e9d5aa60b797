package org.jalsanix.test;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.logical.shared.ResizeEvent;
import com.google.gwt.event.logical.shared.ResizeHandler;
import com.google.gwt.user.client.ui.SimplePanel;

import org.eclipse.swt.widgets.internal.MyDialogBox;
import org.eclipse.swt.widgets.internal.SwtDialogBox;

/**
 * Job 4: the GWT dialog boxes of org.eclipse.swt.widgets.internal. SwtDialogBox shows its caption
 * and is resized from its lower edge, firing its ResizeEvent; MyDialogBox closes from its cross.
 */
public class SwtDialogTest extends QxTestCase {

	public void testSwtDialogBoxResizesFromItsEdge() {
		SwtDialogBox box = new SwtDialogBox();
		box.setText("Properties");
		SimplePanel content = new SimplePanel();
		content.setPixelSize(200, 100);
		box.setWidget(content);
		box.init();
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
		mouse(box.getElement(), "mousemove", left + 20, top + 20);
		mouse(box.getElement(), "mousedown", left + 50, bottom - 5);
		mouse(box.getElement(), "mousemove", left + 300, bottom + 80);
		mouse(box.getElement(), "mouseup", left + 300, bottom + 80);
		assertNotNull("ResizeEvent fired", resized[0]);
		assertEquals("the dialog reaches to the mouse", 300, box.getOffsetWidth());
		assertEquals(bottom + 80 - top, box.getOffsetHeight());
		assertEquals(box.getOffsetWidth(), resized[0].getWidth());
		assertEquals(box.getOffsetHeight(), resized[0].getHeight());

		resized[0] = null;
		mouse(box.getElement(), "mousemove", left + 400, bottom + 200);
		assertNull("no resizing once the button is up", resized[0]);
		box.hide();
	}

	public void testMyDialogBoxClosesFromItsCross() {
		MyDialogBox box = new MyDialogBox();
		box.setText("Title");
		box.setWidget(new SimplePanel());
		box.show();
		assertTrue(box.isShowing());
		assertEquals("Title", box.getText());
		JavaScriptObject alerts = catchAlerts();
		click(box.getElement(), "X");
		assertFalse("hidden by its cross", box.isShowing());
		assertEquals("Click!", alertsOf(alerts));
		restoreAlert(alerts);
	}

	private static native void mouse(JavaScriptObject element, String type, int x, int y) /*-{
		element.dispatchEvent(new $wnd.MouseEvent(type, {
			bubbles : true, cancelable : true, clientX : x, clientY : y, button : 0,
			buttons : type == "mouseup" ? 0 : 1, view : $wnd
		}));
	}-*/;

	/**
	 * Clicks the innermost element of the dialog whose text is the one given.
	 */
	private static native void click(JavaScriptObject element, String text) /*-{
		var all = element.getElementsByTagName("*");
		for (var i = all.length - 1; i >= 0; i--) {
			if (all[i].children.length == 0 && all[i].textContent == text) {
				all[i].dispatchEvent(new $wnd.MouseEvent("click", {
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

	private static native String alertsOf(JavaScriptObject alerts) /*-{
		return alerts.texts.join();
	}-*/;

	private static native void restoreAlert(JavaScriptObject alerts) /*-{
		$wnd.alert = alerts.original;
	}-*/;
}
