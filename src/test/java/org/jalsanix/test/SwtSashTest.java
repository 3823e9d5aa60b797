package org.jalsanix.test;


import java.util.ArrayList;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Sash;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;

/**
 * A SashForm shares its room by the weights; the user drags its sash and the boundary
 * moves, on release, and stays where it was dropped when the form is laid out again.
 */
public class SwtSashTest extends QxTestCase {

	SashForm form, column;
	Composite left, right, top, middle, bottom;
	final List<String> events = new ArrayList<String>();

	public void testDragSash() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						Shell shell = new Shell(Display.getDefault());
						form = new SashForm(shell, SWT.HORIZONTAL);
						left = new Composite(form, SWT.NONE);
						right = new Composite(form, SWT.NONE);
						// The form is 403 wide; the 3 pixel sash leaves 400 to share by weights
						// 1:3, giving 100 and 300, with right starting at 103.
						form.setBounds(0, 0, 403, 200);
						form.setWeights(new int[] { 1, 3 });
						column = new SashForm(shell, SWT.VERTICAL);
						top = new Composite(column, SWT.NONE);
						middle = new Composite(column, SWT.NONE);
						bottom = new Composite(column, SWT.NONE);
						// The column is 206 high; two 3 pixel sashes leave 200 for weights 1:1:2,
						// giving 50, 50 and 100, so middle starts at 53 and bottom at 106.
						column.setWeights(new int[] { 1, 1, 2 });
						column.setBounds(420, 0, 100, 206);
						shell.setSize(600, 300);
						shell.open();
					}
				}.start();
				flush();

				assertEquals(new Rectangle(0, 0, 100, 200), left.getBounds());
				assertEquals(new Rectangle(103, 0, 300, 200), right.getBounds());
				assertEquals(new Rectangle(0, 53, 100, 50), middle.getBounds());
				assertEquals(new Rectangle(0, 106, 100, 100), bottom.getBounds());

				Sash sash = sashOf(form);
				assertEquals(new Rectangle(100, 0, 3, 200), sash.getBounds());
				sash.addListener(SWT.Selection, new Listener() {
					@Override
					public void handleEvent(Event event) {
						events.add(event.detail + "@" + event.x);
					}
				});

				// while dragged the sash reports where it would go; the boundary moves on release
				JavaScriptObject el = element(nativeOf(sash).getNativeObject());
				// The sash's middle sits at x 100, so a move of 30 drags it to 130 and one of 50
				// drags it to 150.
				mouse(el, "mousedown", 0);
				mouse(el, "mousemove", 30);
				flush();
				// During the drag only Selection events with detail DRAG arrive, and left keeps
				// its width of 100.
				assertEquals(100, left.getBounds().width);
				mouse(el, "mousemove", 50);
				mouse(el, "mouseup", 50);
				flush();
				// Two DRAG events come at 130 and 150, then detail 0 at 150 on release; the
				// brackets are stripped before the list is compared.
				assertEquals(SWT.DRAG + "@130, " + SWT.DRAG + "@150, 0@150", events.toString().replaceAll("[\\[\\]]", ""));
				assertEquals(new Rectangle(0, 0, 150, 200), left.getBounds());
				assertEquals(new Rectangle(153, 0, 250, 200), right.getBounds());
				assertEquals(150, sash.getBounds().x);
				assertEquals("native left width", 150, SwtStartTest.nativeWidth(left));

				// the new weights hold when the form grows
				form.setSize(803, 200);
				assertEquals(300, left.getBounds().width);
				assertEquals(500, right.getBounds().width);

				// a drag stops short of squeezing a child below the minimum
				flush();
				mouse(el, "mousedown", 0);
				// Releasing 500 pixels to the left would leave left with no width, so the boundary
				// stops where left is 20 wide.
				mouse(el, "mouseup", -500);
				assertEquals(20, left.getBounds().width);
			}
		});
	}

	/**
	 * Returns the form's first Sash child, or null if it has none.
	 */
	static Sash sashOf(Composite form) {
		for (Control child : form.getChildren()) {
			if (child instanceof Sash) {
				return (Sash) child;
			}
		}
		return null;
	}

	private static native JavaScriptObject element(JavaScriptObject widget) /*-{
		return widget.getContentElement().getDomElement();
	}-*/;

	/**
	 * A mouse event dx pixels right of the element's middle, the left button held down.
	 */
	private static native void mouse(JavaScriptObject el, String type, int dx) /*-{
		var r = el.getBoundingClientRect();
		el.dispatchEvent(new $wnd.MouseEvent(type, {
			bubbles : true, cancelable : true, view : $wnd, clientX : r.left + r.width / 2 + dx,
			clientY : r.top + r.height / 2, button : 0, buttons : type == "mouseup" ? 0 : 1
		}));
	}-*/;
}
