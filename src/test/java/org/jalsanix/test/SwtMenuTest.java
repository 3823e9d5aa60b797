package org.jalsanix.test;

import static org.jalsanix.test.QxToolbarTest.tap;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;

/**
 * A menu bar on a shell with a cascade menu of push, check, radio and separator items chosen
 * by the user; a pop-up menu set on a control opens on a right click.
 */
public class SwtMenuTest extends QxTestCase {

	Shell shell;
	Composite control;
	Menu bar, fileMenu, popup;
	MenuItem file, open, bold, small, large, copy;
	final List<String> events = new ArrayList<String>();

	public void testMenuBarAndPopup() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						shell = new Shell(Display.getDefault());
						bar = new Menu(shell, SWT.BAR);
						file = item(bar, SWT.CASCADE, "&File");
						fileMenu = new Menu(file);
						file.setMenu(fileMenu);
						open = item(fileMenu, SWT.PUSH, "&Open\tCtrl+O");
						item(fileMenu, SWT.SEPARATOR, null);
						bold = item(fileMenu, SWT.CHECK, "Bold");
						small = item(fileMenu, SWT.RADIO, "Small");
						large = item(fileMenu, SWT.RADIO, "Large");
						small.setSelection(true);
						shell.setMenuBar(bar);
						control = new Composite(shell, SWT.NONE);
						control.setBounds(10, 10, 200, 100);
						popup = new Menu(control);
						copy = item(popup, SWT.PUSH, "Copy");
						control.setMenu(popup);
						record(fileMenu, SWT.Show, "show file");
						record(popup, SWT.Show, "show popup");
						shell.setSize(400, 300);
						shell.open();
					}
				}.start();
				flush();
				assertSame(fileMenu, file.getMenu());
				assertSame(file, fileMenu.getParentItem());
				// Open, the separator, Bold, Small and Large make five items; the separator counts
				// as an item.
				assertEquals(5, fileMenu.getItemCount());
				assertEquals("File", label(file));
				assertEquals("mnemonic and accelerator text are not shown", "Open", label(open));

				// the user opens the menu and chooses the push item
				choose(open);
				// Opening the menu sends Show before the chosen item's Selection, so "show file"
				// comes first.
				assertEquals("[show file, Open]", events.toString());

				// a check item toggles
				choose(bold);
				assertTrue(bold.getSelection());
				choose(bold);
				assertFalse(bold.getSelection());
				// Two taps bring the check item back to unselected, and the native item's value
				// follows it.
				assertFalse(nativeValue(bold));

				// a radio item is selected and the other one of its group deselected
				events.clear();
				choose(large);
				assertTrue(large.getSelection());
				assertFalse(small.getSelection());
				assertFalse("the native item follows", nativeValue(small));
				// Each radio entry carries its selection, so the deselected item's event is
				// recorded before the selected one's.
				assertEquals("[show file, Small false, Large true]", events.toString());

				// a right click on the control opens its pop-up menu, whose item is chosen
				events.clear();
				// The contextmenu event lands 20 pixels inside the control's top left corner,
				// which opens the control's pop-up menu.
				contextMenu(nativeOf(control).getContentElement().getDomElement());
				flush();
				assertTrue(isSeen(nativeOf(popup)));
				assertTrue(popup.getVisible());
				tap(nativeOf(copy));
				assertEquals("[show popup, Copy]", events.toString());
				// Menus are closed by hand so the popup's visibility can be seen to follow.
				closeMenus();
				flush();
				assertFalse(popup.getVisible());

				// disposing a menu item takes it out of its menu
				bold.dispose();
				assertEquals(4, fileMenu.getItemCount());
				// The native menu loses the disposed item's child as well, so both counts drop
				// from five to four.
				assertEquals(4, childCount(nativeOf(fileMenu).getNativeObject()));

				// a new menu bar takes the old one's place
				shell.setMenuBar(new Menu(shell, SWT.BAR));
				flush();
				// The replaced bar's native widget is no longer seen.
				assertFalse(isSeen(nativeOf(bar)));
				shell.dispose();
			}
		});
	}

	/**
	 * A null text makes an item with no label and no Selection listener, as used for the
	 * separator.
	 */
	MenuItem item(Menu menu, int style, String text) {
		final MenuItem item = new MenuItem(menu, style);
		if (text != null) {
			item.setText(text);
			item.addListener(SWT.Selection, new Listener() {
				@Override
				public void handleEvent(Event event) {
					// Radio items also log their selection, so both halves of a group change show
					// up in events.
					events.add(label(item) + ((item.getStyle() & SWT.RADIO) != 0 ? " " + item.getSelection() : ""));
				}
			});
		}
		return item;
	}

	void record(Widget widget, int type, final String name) {
		widget.addListener(type, new Listener() {
			@Override
			public void handleEvent(Event event) {
				events.add(name);
			}
		});
	}

	/**
	 * Opens the File menu from the bar and taps the item, as the user does.
	 */
	void choose(MenuItem item) {
		tap(nativeOf(file));
		flush();
		// The File menu must be seen before its item can be tapped.
		assertTrue(isSeen(nativeOf(fileMenu)));
		tap(nativeOf(item));
		// Menus are closed after each choice, so every later choose opens the File menu again and
		// adds another "show file".
		closeMenus();
		flush();
	}

	static String label(MenuItem item) {
		return label(nativeOf(item).getNativeObject());
	}

	static boolean nativeValue(MenuItem item) {
		return nativeValue(nativeOf(item).getNativeObject());
	}

	private static native String label(JavaScriptObject item) /*-{
		return item.getLabel();
	}-*/;

	private static native boolean nativeValue(JavaScriptObject item) /*-{
		return !!item.getValue();
	}-*/;

	private static native int childCount(JavaScriptObject menu) /*-{
		return menu.getChildren().length;
	}-*/;

	/**
	 * Button 2 makes this a right click.
	 */
	private static native void contextMenu(JavaScriptObject element) /*-{
		var r = element.getBoundingClientRect();
		element.dispatchEvent(new $wnd.MouseEvent("contextmenu", {
			bubbles : true, cancelable : true, view : $wnd, clientX : r.left + 20, clientY : r.top + 20,
			button : 2, buttons : 2
		}));
	}-*/;
}
