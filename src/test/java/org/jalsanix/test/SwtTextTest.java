package org.jalsanix.test;

import static org.jalsanix.test.SwtButtonTest.find;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;

/**
 * A Text's text set by the program and typed by the user, with Modify and (Enter)
 * DefaultSelection; read-only, password and multi-line fields.
 */
public class SwtTextTest extends QxTestCase {

	/**
	 * Fields rather than locals, because the anonymous SWTApp assigns them and Java lets inner
	 * classes read locals but not assign them.
	 */
	Text text, password, readOnly, multi;
	/**
	 * Shared by all four fields; each entry is "<name> modify" or "<name> default", in the order
	 * sent.
	 */
	final List<String> events = new ArrayList<String>();

	public void testTextEvents() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						Shell shell = new Shell(Display.getDefault());
						text = field(shell, SWT.BORDER, "text", 0);
						password = field(shell, SWT.PASSWORD, "password", 30);
						readOnly = field(shell, SWT.READ_ONLY, "readOnly", 60);
						multi = field(shell, SWT.MULTI | SWT.WRAP, "multi", 90);
						shell.setSize(300, 250);
						shell.open();
					}
				}.start();
				flush();

				text.setText("abc");
				assertEquals("abc", text.getText());
				assertEquals("[text modify]", events.toString());

				// the user types a letter, then Enter
				events.clear();
				text.setFocus();
				flush();
				JavaScriptObject input = input(text);
				// The value is the field's whole new text, "abcd", not just the letter typed.
				type(input, "abcd", "d");
				assertEquals("abcd", text.getText());
				// The value is unchanged at "abcd", so the expected list holds only one Modify,
				// from the "d", before the default selection.
				type(input, "abcd", "Enter");
				assertEquals("[text modify, text default]", events.toString());

				// in a multi-line field Enter is a new line, not a default selection
				events.clear();
				multi.setFocus();
				flush();
				// The newline is already in the value because the value is set directly; the Enter
				// key only tests that no default selection follows.
				type(input(multi), "a\n", "Enter");
				assertEquals("[multi modify]", events.toString());
				assertEquals("a\n", multi.getText());

				// The one-argument type reads the DOM input's type attribute, so a password style
				// shows as "password".
				assertEquals("password", type(input(password)));
				assertEquals("text", type(input));
				assertTrue(readOnly(input(readOnly)));
				assertFalse(readOnly.getEditable());
				readOnly.setEditable(true);
				flush();
				assertFalse(readOnly(input(readOnly)));

				// the limit cuts the text set and stops the user's typing
				text.setTextLimit(3);
				// With a limit of 3, "abcdef" is cut to "abc"; the DOM maxLength is only checked
				// after flush().
				text.setText("abcdef");
				assertEquals("abc", text.getText());
				flush();
				assertEquals(3, maxLength(input));
			}
		});
	}

	Text field(Shell shell, int style, final String name, int y) {
		Text field = new Text(shell, style);
		// Multi-line fields get 60 pixels of height, single-line ones 25.
		field.setBounds(0, y, 200, (style & SWT.MULTI) != 0 ? 60 : 25);
		field.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				events.add(name + " modify");
			}
		});
		field.addListener(SWT.DefaultSelection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				events.add(name + " default");
			}
		});
		return field;
	}

	private static JavaScriptObject input(Text text) {
		return find(text, "qx.ui.form.AbstractField");
	}

	/**
	 * The user's typing: the key changes the field's value, then is released.
	 */
	private static native void type(JavaScriptObject field, String value, String key) /*-{
		var el = field.getContentElement().getDomElement();
		el.value = value;
		el.dispatchEvent(new $wnd.Event("input", { bubbles : true }));
		var code = key == "Enter" ? 13 : key.toUpperCase().charCodeAt(0);
		el.dispatchEvent(new $wnd.KeyboardEvent("keyup", {
			bubbles : true, cancelable : true, key : key, keyCode : code, which : code, view : $wnd
		}));
	}-*/;

	/**
	 * Differs from the typing overload only by arity; it returns the DOM input's type.
	 */
	private static native String type(JavaScriptObject field) /*-{
		return field.getContentElement().getDomElement().type;
	}-*/;

	private static native boolean readOnly(JavaScriptObject field) /*-{
		return field.getContentElement().getDomElement().readOnly;
	}-*/;

	private static native int maxLength(JavaScriptObject field) /*-{
		return field.getContentElement().getDomElement().maxLength;
	}-*/;
}
