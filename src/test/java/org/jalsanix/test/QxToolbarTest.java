/*
 * Builds a toolbar of push, check, radio, split and menu buttons on the page root, drives it with
 * simulated taps and checks the values, events and menus. A second test checks how a toolbar
 * passes its show mode to its buttons and how a part's spacing sets the gap between buttons. The
 * menu and table tests also use the static helpers. root starts a fresh application to reach the
 * page root. tap sends the pointer and click events of a user's tap at a widget's center.
 */
package org.jalsanix.test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.application.QooxdooApp;
import org.jalsanix.qx.wrapper.application.QxAbstractGui;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelSelectionEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelSelectionHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeShowEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeShowHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteHandler;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.form.IQxRadioItem;
import org.jalsanix.qx.wrapper.ui.form.QxFormRadioGroup;
import org.jalsanix.qx.wrapper.ui.menu.QxMenu;
import org.jalsanix.qx.wrapper.ui.menu.QxMenuButton;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarButton;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarCheckBox;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarMenuButton;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarPart;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarRadioButton;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarSplitButton;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;

/**
 * Toolbars. The static helpers (root, tap) serve the other widget tests too.
 */
public class QxToolbarTest extends QxTestCase {

	public void testToolbar() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = root();
				QxToolBar toolbar = new QxToolBar();
				QxToolbarPart edit = new QxToolbarPart();
				QxToolbarPart view = new QxToolbarPart();
				QxToolbarButton push = new QxToolbarButton("Push");
				QxToolbarCheckBox check = new QxToolbarCheckBox("Check");
				// Both radio buttons join one group below, and the group has left checked before
				// any tap.
				QxToolbarRadioButton left = new QxToolbarRadioButton("Left", null);
				QxToolbarRadioButton right = new QxToolbarRadioButton("Right", null);
				QxFormRadioGroup group = new QxFormRadioGroup(left, right);
				QxMenu splitMenu = new QxMenu();
				splitMenu.add(new QxMenuButton());
				QxToolbarSplitButton split = new QxToolbarSplitButton("Split", null, splitMenu);
				QxMenu viewMenu = new QxMenu();
				viewMenu.add(new QxMenuButton());
				QxToolbarMenuButton menuButton = new QxToolbarMenuButton("View", null, viewMenu);
				edit.add(push);
				edit.addSeparator();
				edit.add(check);
				view.add(left);
				view.add(right);
				view.add(split);
				view.add(menuButton);
				toolbar.add(edit);
				toolbar.addSeparator();
				toolbar.add(view);
				root.add(toolbar, QxOption.leftTop(0, 0));
				flush();

				// Execute counts: index 0 for push, index 1 for the split button's main part.
				final int[] executed = new int[2];
				push.addExecuteHandler(new QxExecuteHandler() {
					@Override
					public void handleEvent(QxExecuteEvent event) {
						executed[0]++;
					}
				});
				split.addExecuteHandler(new QxExecuteHandler() {
					@Override
					public void handleEvent(QxExecuteEvent event) {
						executed[1]++;
					}
				});
				// Each selection change of the group adds the newly selected item.
				final List<IQxRadioItem> selected = new ArrayList<IQxRadioItem>();
				group.addChangeSelectionHandler(new QxChangeSelectionHandler<IQxRadioItem>() {
					@Override
					public void handleEvent(QxChangeSelectionEvent<IQxRadioItem> event) {
						// getData holds the selection as a list, and its first item is the one now
						// checked.
						selected.add(event.getData().get(0));
					}
				});

				// push button
				tap(push);
				assertEquals(1, executed[0]);

				// check button: each tap toggles it
				tap(check);
				assertTrue(check.getValue());
				tap(check);
				assertFalse(check.getValue());

				// radio buttons: the group keeps exactly one checked
				assertTrue(left.getValue());
				tap(right);
				assertTrue(right.getValue());
				assertFalse(left.getValue());
				assertSame(right, group.getSelection().get(0));
				// Tapping the already checked right button keeps it checked and fires no selection
				// change, so the list ends with just right and left.
				tap(right);
				assertTrue(right.getValue());
				tap(left);
				assertTrue(left.getValue());
				assertFalse(right.getValue());
				assertEquals(Arrays.<IQxRadioItem> asList(right, left), selected);

				// the radio buttons' models select them
				final List<Object> models = new ArrayList<Object>();
				right.addChangeModelHandler(new QxChangeModelHandler<Object>() {
					@Override
					public void handleEvent(QxChangeModelEvent<Object> event) {
						models.add(event.getData());
					}
				});
				// Left gets a model too, but only right has a change handler, so the list records
				// east alone.
				left.setModel("west");
				right.setModel("east");
				assertEquals("[east]", models.toString());
				assertEquals("east", right.getModel());
				final List<Object> picked = new ArrayList<Object>();
				group.addChangeModelSelectionHandler(new QxChangeModelSelectionHandler() {
					@Override
					public void handleEvent(QxChangeModelSelectionEvent event) {
						picked.add(event.getData().get(0));
					}
				});
				// Selecting by model value checks the radio button whose model is "east".
				group.setModelSelection("east");
				assertTrue(right.getValue());
				assertEquals("east", group.getModelSelection().get(0));
				// setModelSelection switched from left to right and logged east. The first tap on
				// left logs west, and the second tap changes nothing.
				tap(left);
				tap(left);
				assertEquals("west", group.getModelSelection().get(0));
				assertEquals("one event a change, with the new models", "[east, west]", picked.toString());

				// split button: its main part executes, its arrow opens the menu
				tap(split.getChildControl("button"));
				assertEquals(1, executed[1]);
				assertFalse(isSeen(splitMenu));
				tap(split.getChildControl("arrow"));
				flush();
				assertTrue(isSeen(splitMenu));
				// Opening the menu through the arrow does not count as an execute.
				assertEquals(1, executed[1]);
				// exclude hides the menu again so it does not stay open over the page.
				splitMenu.exclude();

				// menu button opens its menu
				tap(menuButton);
				flush();
				assertTrue(isSeen(viewMenu));
				viewMenu.exclude();
				flush();

				root.remove(toolbar);
			}
		});
	}

	public void testShowAndSpacing() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = root();
				QxToolBar toolbar = new QxToolBar();
				QxToolbarPart part = new QxToolbarPart();
				QxToolbarButton first = new QxToolbarButton("First");
				QxToolbarButton second = new QxToolbarButton("Second");
				part.add(first);
				part.add(second);
				toolbar.add(part);
				root.add(toolbar, QxOption.leftTop(0, 100));

				// the toolbar hands its "show" value down to its buttons and reports the change
				final QxAtom.Show[] shown = new QxAtom.Show[2];
				// shown holds the new value at index 0 and the old value at index 1 from the last
				// change event.
				toolbar.addChangeShowHandler(new QxChangeShowHandler() {
					@Override
					public void handleEvent(QxChangeShowEvent event) {
						shown[0] = event.getData();
						shown[1] = event.getOldData();
					}
				});
				// QxToolBar.Show.LABEL arrives in the event as QxAtom.Show.LABEL.
				toolbar.setShow(QxToolBar.Show.LABEL);
				assertEquals(QxAtom.Show.LABEL, shown[0]);
				assertNull("the toolbar forwards no old value", shown[1]);
				assertEquals(QxAtom.Show.LABEL, second.getShow());

				// the part's spacing is the gap between its buttons: first the theme's, then one
				// set from Java
				flush();
				// Compares the measured gap with the spacing the part reports before any is set
				// from Java, so both must agree on the theme's value.
				assertEquals(Integer.valueOf(gap(first, second)), part.getSpacing());
				part.setSpacing(Integer.valueOf(17));
				flush();
				assertEquals(17, gap(first, second));
				assertEquals(Integer.valueOf(17), part.getSpacing());

				root.remove(toolbar);
			}
		});
	}

	/**
	 * Horizontal space between the right edge of first and the left edge of second. With first at
	 * left 0 and width 50 and second at left 67, the gap is 67 - 0 - 50 = 17.
	 */
	private static int gap(QxWidget first, QxWidget second) {
		return second.getBounds().getLeft() - first.getBounds().getLeft() - first.getBounds().getWidth();
	}

	/**
	 * The root of the page, as a QooxdooApp gets it; qooxdoo must be ready.
	 */
	static IMQxChildrenHandling root() {
		// A one-slot array lets the anonymous run method hand the root out. This relies on start
		// calling run before it returns, as QxStartTest checks.
		final IMQxChildrenHandling[] rv = new IMQxChildrenHandling[1];
		new QooxdooApp() {
			@Override
			protected void run(QxAbstractGui application) {
				rv[0] = application.getRoot();
			}
		}.start();
		return rv[0];
	}

	/**
	 * A user's tap in the middle of the widget: pointer down and up, as the browser sends them.
	 */
	static void tap(QxWidget widget) {
		// Passes the wrapped qooxdoo object to the native overload.
		tap(widget.getNativeObject());
	}

	/**
	 * Sends pointer down, pointer up, then click at the center of the content element's DOM
	 * element. buttons is set to 0 before the up event, because no button is held after release.
	 */
	static native void tap(JavaScriptObject widget) /*-{
		var el = widget.getContentElement().getDomElement();
		var r = el.getBoundingClientRect();
		var init = {
			bubbles : true,
			cancelable : true,
			view : $wnd,
			clientX : r.left + r.width / 2,
			clientY : r.top + r.height / 2,
			screenX : r.left + r.width / 2,
			screenY : r.top + r.height / 2,
			button : 0,
			buttons : 1,
			pointerId : 1,
			pointerType : "mouse",
			isPrimary : true
		};
		el.dispatchEvent(new $wnd.PointerEvent("pointerdown", init));
		init.buttons = 0;
		el.dispatchEvent(new $wnd.PointerEvent("pointerup", init));
		el.dispatchEvent(new $wnd.MouseEvent("click", init));
	}-*/;
}
