package org.jalsanix.test;

import static org.jalsanix.test.QxToolbarTest.tap;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;

/**
 * Push, check, radio and toggle buttons clicked by the user, radio groups within a parent;
 * a label's text and image, a link's Selection, a group's title.
 */
public class SwtButtonTest extends QxTestCase {

	/**
	 * Fields so the anonymous SWTApp can create the widgets and the test can use them afterwards.
	 */
	Button push, check, radio1, radio2, toggle, elsewhere;
	Label label;
	Link link;
	Group group;
	/**
	 * Each Selection adds "name selection", the button's selection as the listener sees it after
	 * the change.
	 */
	final List<String> events = new ArrayList<String>();

	public void testButtonsLabelLinkGroup() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						Shell shell = new Shell(Display.getDefault());
						Composite box = new Composite(shell, SWT.NONE);
						// Two parents: radio grouping holds within a parent, so elsewhere in the
						// other composite is not touched by box's radios.
						box.setBounds(0, 0, 300, 300);
						Composite other = new Composite(shell, SWT.NONE);
						other.setBounds(300, 0, 100, 100);
						// Buttons are 25 high at 30-pixel steps, so they never overlap and each
						// tap hits its own button.
						push = button(box, SWT.PUSH, "push", 0);
						check = button(box, SWT.CHECK, "check", 30);
						radio1 = button(box, SWT.RADIO, "radio1", 60);
						radio2 = button(box, SWT.RADIO, "radio2", 90);
						toggle = button(box, SWT.TOGGLE, "toggle", 120);
						elsewhere = button(other, SWT.RADIO, "elsewhere", 0);
						label = new Label(box, SWT.NONE);
						label.setBounds(0, 150, 200, 25);
						link = new Link(box, SWT.NONE);
						link.setBounds(0, 180, 250, 25);
						link.addListener(SWT.Selection, new Listener() {
							@Override
							public void handleEvent(Event event) {
								events.add("link " + event.text);
							}
						});
						group = new Group(box, SWT.NONE);
						group.setBounds(0, 210, 200, 80);
						shell.setSize(450, 400);
						shell.open();
					}
				}.start();
				flush();

				tap(nativeOf(push));
				// A push button reports false on Selection, and setting its selection has no
				// effect.
				assertEquals("[push false]", events.toString());
				push.setSelection(true);
				assertFalse("a push button has no selection", push.getSelection());

				tap(nativeOf(check));
				tap(nativeOf(toggle));
				assertTrue(check.getSelection());
				assertTrue(toggle.getSelection());
				tap(nativeOf(check));
				assertFalse(check.getSelection());

				// the radio clicked deselects its siblings (which hear of it first), not another
				// parent's
				radio1.setSelection(true);
				elsewhere.setSelection(true);
				events.clear();
				// radio1's event comes before radio2's, so the deselected sibling hears of it
				// first.
				tap(nativeOf(radio2));
				assertEquals("[radio1 false, radio2 true]", events.toString());
				assertFalse(radio1.getSelection());
				assertTrue(elsewhere.getSelection());

				label.setText("Name:");
				// The data URL is used as the image source and compared as given with the qooxdoo
				// icon.
				String url = "data:image/gif;base64,R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7";
				label.setImage(new Image(Display.getDefault(), url));
				flush();
				assertTrue(text(nativeOf(label).getNativeObject()).contains("Name:"));
				assertEquals(url, icon(nativeOf(label).getNativeObject()));
				// Removing the image clears the icon; icon() turns an empty one into null.
				label.setImage(null);
				assertNull(icon(nativeOf(label).getNativeObject()));

				// The tags are not shown. Selection's text is the href, or the anchor's own text
				// when it has none.
				link.setText("See <a href=\"docs\">the docs</a> & <a>help</a>");
				flush();
				assertEquals("See the docs & help", text(nativeOf(link).getNativeObject()));
				events.clear();
				clickText(nativeOf(link).getNativeObject(), "the docs", false);
				clickText(nativeOf(link).getNativeObject(), "help", false);
				assertEquals("[link docs, link help]", events.toString());

				group.setText("Options");
				flush();
				assertTrue(text(nativeOf(group).getNativeObject()).contains("Options"));
			}
		});
	}

	/**
	 * A 100 by 25 button at x 0 and the given y whose Selection is logged under its name.
	 */
	Button button(Composite parent, int style, final String name, int y) {
		final Button button = new Button(parent, style);
		button.setText(name);
		button.setBounds(0, y, 100, 25);
		button.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				events.add(name + " " + button.getSelection());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		return button;
	}

	static native String text(JavaScriptObject widget) /*-{
		return widget.getContentElement().getDomElement().textContent;
	}-*/;

	/**
	 * An empty or undefined icon becomes null.
	 */
	private static native String icon(JavaScriptObject atom) /*-{
		return atom.getIcon() || null;
	}-*/;

	/**
	 * A user's click, with Ctrl held down if ctrl, on the innermost element inside the widget that
	 * shows the given text.
	 */
	static native void clickText(JavaScriptObject widget, String text, boolean ctrl) /*-{
		var all = widget.getContentElement().getDomElement().getElementsByTagName("*");
		for (var i = all.length - 1; i >= 0; i--) {
			if (all[i].textContent == text) {
				var r = all[i].getBoundingClientRect();
				var init = { bubbles : true, cancelable : true, view : $wnd, clientX : r.left + r.width / 2,
					clientY : r.top + r.height / 2, button : 0, buttons : 1, pointerId : 1, pointerType : "mouse",
					isPrimary : true, ctrlKey : ctrl };
				all[i].dispatchEvent(new $wnd.PointerEvent("pointerdown", init));
				init.buttons = 0;
				all[i].dispatchEvent(new $wnd.PointerEvent("pointerup", init));
				all[i].dispatchEvent(new $wnd.MouseEvent("click", init));
				return;
			}
		}
		throw new Error("no element shows " + text);
	}-*/;

	/**
	 * The first widget inside the given one (itself included) that is an instance of the qooxdoo
	 * class named.
	 */
	static native JavaScriptObject find(JavaScriptObject widget, String className) /*-{
		if (widget instanceof $wnd.qx.Class.getByName(className)) {
			return widget;
		}
		var children = widget._getChildren ? widget._getChildren() : [];
		for (var i = 0; i < children.length; i++) {
			var found = @org.jalsanix.test.SwtButtonTest::find(Lcom/google/gwt/core/client/JavaScriptObject;Ljava/lang/String;)(children[i], className);
			if (found) {
				return found;
			}
		}
		return null;
	}-*/;

	/**
	 * Searches from the qooxdoo object behind the SWT widget.
	 */
	static JavaScriptObject find(Widget widget, String className) {
		return find(nativeOf(widget).getNativeObject(), className);
	}
}
