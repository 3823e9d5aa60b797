/*
 * Builds a shell with a flat tool bar of push, check, radio and drop-down items and a cool bar
 * whose two items each hold a tool bar, then taps the qooxdoo widgets behind them and checks the
 * SWT state and the Selection events recorded. Every item is made through item, whose listener
 * appends the item's text and event detail to events and keeps the event in lastEvent, so each
 * block clears events before its taps. The widgets are built inside the SWTApp, and flush runs
 * after start before any native widget is tapped.
 */
package org.jalsanix.test;

import static org.jalsanix.test.QxToolbarTest.tap;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.CoolItem;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar;

/**
 * A tool bar of push, check, radio and drop-down items pressed by the user; a cool bar whose
 * items hold tool bars.
 */
public class SwtToolBarTest extends QxTestCase {

	/**
	 * Set inside SWTApp.run and read by the outer runnable once start has returned.
	 */
	Shell shell;
	ToolBar bar, first, second;
	ToolItem push, check, left, right, drop, save;
	CoolBar cool;
	/**
	 * Shared by every item's listener; each entry is the item's text, a space and event.detail.
	 */
	final List<String> events = new ArrayList<String>();

	public void testToolBarAndCoolBar() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						shell = new Shell(Display.getDefault());
						bar = new ToolBar(shell, SWT.FLAT);
						push = item(bar, SWT.PUSH, "Push");
						check = item(bar, SWT.CHECK, "Check");
						new ToolItem(bar, SWT.SEPARATOR);
						left = item(bar, SWT.RADIO, "Left");
						right = item(bar, SWT.RADIO, "Right");
						drop = item(bar, SWT.DROP_DOWN, "Drop");
						// Left starts selected, so the tap on right deselects it and both send
						// Selection, left first: "[Left 0, Right 0]".
						left.setSelection(true);
						bar.setBounds(0, 0, 400, 40);
						cool = new CoolBar(shell, SWT.NONE);
						first = new ToolBar(cool, SWT.FLAT);
						item(first, SWT.PUSH, "New");
						second = new ToolBar(cool, SWT.FLAT);
						save = item(second, SWT.PUSH, "Save");
						new CoolItem(cool, SWT.NONE).setControl(first);
						new CoolItem(cool, SWT.NONE).setControl(second);
						cool.setBounds(0, 50, 400, 40);
						shell.setSize(450, 300);
						shell.open();
					}
				}.start();
				flush();
				// Six items: the five made through item plus the separator.
				assertEquals(6, bar.getItemCount());
				assertTrue(bar.computeSize(SWT.DEFAULT, SWT.DEFAULT).y > 0);

				tap(nativeOf(push));
				tap(nativeOf(check));
				assertTrue(check.getSelection());
				tap(nativeOf(check));
				assertFalse(check.getSelection());
				// A check item sends Selection on each tap, selecting or deselecting, so two taps
				// give two "Check 0".
				assertEquals("[Push 0, Check 0, Check 0]", events.toString());

				// a radio item is selected and the other one of its group deselected
				events.clear();
				tap(nativeOf(right));
				assertTrue(right.getSelection());
				assertFalse(left.getSelection());
				assertEquals("[Left 0, Right 0]", events.toString());

				// a drop-down item: its button, then its arrow
				events.clear();
				QxWidget split = nativeOf(drop);
				tap(split.getChildControl("button"));
				tap(split.getChildControl("arrow"));
				flush();
				// A tap on the button sends detail 0, a tap on the arrow detail SWT.ARROW.
				assertEquals("[Drop 0, Drop " + SWT.ARROW + "]", events.toString());
				// lastEvent is the arrow's event here; a y at or past the split's height puts the
				// point under the item.
				assertTrue("the point below the item", lastEvent.y >= split.getBounds().getHeight());
				assertFalse("no native menu stays open", isSeen((QxWidget) splitMenuOf(split)));

				// the cool bar shows each tool bar in its item, in order
				QxToolBar coolNative = (QxToolBar) nativeOf(cool);
				assertEquals(0, coolNative.indexOf(nativeOf(first)));
				assertEquals(1, coolNative.indexOf(nativeOf(second)));
				assertSame(second, cool.getItem(1).getControl());
				assertTrue(isSeen(nativeOf(save)));
				events.clear();
				tap(nativeOf(save));
				assertEquals("[Save 0]", events.toString());

				// a disposed item leaves its bar
				push.dispose();
				assertEquals(5, bar.getItemCount());
				// -1 means the native bar no longer holds the widget of the disposed item.
				assertEquals(-1, ((QxToolBar) nativeOf(bar)).indexOf(nativeOf(push)));
				shell.dispose();
			}
		});
	}

	/**
	 * Written by every item's listener and read after the arrow tap.
	 */
	Event lastEvent;

	ToolItem item(ToolBar parent, int style, final String text) {
		ToolItem item = new ToolItem(parent, style);
		item.setText(text);
		item.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				lastEvent = event;
				events.add(text + " " + event.detail);
			}
		});
		return item;
	}

	/**
	 * Goes from the wrapper to its native object, takes that object's menu and returns the wrapper
	 * stored on the menu.
	 */
	private static native Object splitMenuOf(QxWidget split) /*-{
		return split.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getMenu().$$gwtWrapper;
	}-*/;
}
