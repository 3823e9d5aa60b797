/*
 * Builds a menu bar whose one menu has a plain item, a separator, a check item and two grouped
 * radio items. It drives the menu with simulated taps and checks the command, the open state, the
 * appear and disappear events and the item values. A second test shows a free-standing menu at a
 * given position. After an item runs, qooxdoo hides menus on a timer, but each step runs
 * synchronously, so closeMenus does that hiding at once.
 */
package org.jalsanix.test;

import static org.jalsanix.test.QxToolbarTest.root;
import static org.jalsanix.test.QxToolbarTest.tap;

import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDisappearEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDisappearHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteHandler;
import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxCommand;
import org.jalsanix.qx.wrapper.ui.form.QxFormRadioGroup;
import org.jalsanix.qx.wrapper.ui.menu.QxMenu;
import org.jalsanix.qx.wrapper.ui.menu.QxMenuButton;
import org.jalsanix.qx.wrapper.ui.menu.QxMenuCheckBox;
import org.jalsanix.qx.wrapper.ui.menu.QxMenuRadioButton;
import org.jalsanix.qx.wrapper.ui.menu.QxMenuSeparator;
import org.jalsanix.qx.wrapper.ui.menubar.QxMenuBar;
import org.jalsanix.qx.wrapper.ui.menubar.QxMenuBarButton;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;

/**
 * Menus.
 */
public class QxMenuTest extends QxTestCase {

	public void testMenuBar() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = root();
				QxMenuBar menubar = new QxMenuBar();
				QxMenuBarButton file = new QxMenuBarButton("File");
				QxMenu menu = new QxMenu();
				QxMenuButton open = new QxMenuButton();
				open.setLabel("Open");
				QxCommand command = new QxCommand("");
				open.setCommand(command);
				QxMenuCheckBox bold = new QxMenuCheckBox("Bold");
				QxMenuRadioButton small = new QxMenuRadioButton("Small");
				QxMenuRadioButton large = new QxMenuRadioButton("Large");
				new QxFormRadioGroup(small, large);
				menu.add(open);
				menu.add(new QxMenuSeparator());
				menu.add(bold);
				// Inserted at index 3, after open, separator and bold, so large lands at 4 and the
				// menu has 5 children.
				menu.addAt(small, 3);
				menu.add(large);
				file.setMenu(menu);
				menubar.add(file);
				root.add(menubar, QxOption.leftTop(0, 0));
				flush();

				// Counters: index 0 counts runs of the command, 1 counts appearances of the menu
				// and 2 its disappearances.
				final int[] counts = new int[3];
				command.addExecuteHandler(new QxExecuteHandler() {
					@Override
					public void handleEvent(QxExecuteEvent event) {
						counts[0]++;
					}
				});
				menu.addAppearHandler(new QxAppearHandler() {
					@Override
					public void handleEvent(QxAppearEvent event) {
						counts[1]++;
					}
				});
				menu.addDisappearHandler(new QxDisappearHandler() {
					@Override
					public void handleEvent(QxDisappearEvent event) {
						counts[2]++;
					}
				});
				assertSame(command, open.getCommand());
				assertEquals(5, menu.getChildren().size());
				assertSame(small, menu.getChildren().get(3));

				// the menu bar button opens its menu; executing a plain item runs its command and
				// closes the menu
				tap(file);
				flush();
				assertTrue(isSeen(menu));
				assertSame(menu, menubar.getOpenMenu());
				tap(open);
				assertEquals(1, counts[0]);
				closeMenus();
				flush();
				assertFalse(isSeen(menu));
				assertNull(menubar.getOpenMenu());
				// The menu has opened once and closed once, so the appear and disappear counters
				// each stand at 1.
				assertEquals(1, counts[1]);
				assertEquals(1, counts[2]);

				// a check item toggles
				tap(file);
				flush();
				// Each round reopens the menu first, because the previous closeMenus hid it.
				tap(bold);
				closeMenus();
				assertTrue(bold.getValue());
				tap(file);
				flush();
				tap(bold);
				closeMenus();
				assertFalse(bold.getValue());

				// radio items keep one checked
				tap(file);
				flush();
				// Picking large unchecks small in their shared radio group, and the reverse.
				tap(large);
				closeMenus();
				assertTrue(large.getValue());
				assertFalse(small.getValue());
				tap(file);
				flush();
				tap(small);
				closeMenus();
				assertTrue(small.getValue());
				assertFalse(large.getValue());
				// The check and radio items were given no command, so the count from the single
				// tap on open is unchanged.
				assertEquals(1, counts[0]);
				flush();

				root.remove(menubar);
			}
		});
	}

	public void testPopupMenu() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				root();
				QxMenu menu = new QxMenu();
				QxMenuButton item = new QxMenuButton();
				item.setLabel("Copy");
				menu.add(item);
				final int[] executed = new int[1];
				QxCommand command = new QxCommand("");
				command.addExecuteHandler(new QxExecuteHandler() {
					@Override
					public void handleEvent(QxExecuteEvent event) {
						executed[0]++;
					}
				});
				item.setCommand(command);
				// The position is in page pixels and is read back from the bounds after the flush.
				menu.moveTo(50, 60);
				menu.show();
				flush();
				assertTrue(isSeen(menu));
				assertEquals(50, menu.getBounds().getLeft());
				assertEquals(60, menu.getBounds().getTop());
				tap(item);
				assertEquals(1, executed[0]);
				closeMenus();
				flush();
				assertFalse(isSeen(menu));
				// Removing the only item leaves the menu empty.
				menu.remove(item);
				assertFalse(menu.hasChildren());
			}
		});
	}
}
