/*
 * Backs an SWT Menu with a Qx wrapper widget: a menu bar for BAR style, otherwise a focusable
 * QxMenu. createHandle picks the native widget, and for a QxMenu it turns appear and disappear
 * into SWT Show and Hide events. insertItem and remove place or take out a child item's native
 * widget, using the bar or the menu type depending on whether that child is a bar button.
 * setVisible positions and shows only POP_UP menus.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.adpater.IMenuAdapter;
import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDisappearEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDisappearHandler;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.menu.QxMenu;
import org.jalsanix.qx.wrapper.ui.menubar.QxMenuBar;
import org.jalsanix.qx.wrapper.ui.menubar.QxMenuBarButton;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class MenuAdapter extends WidgetAdapter implements IMenuAdapter {

	/**
	 * Style bits copied from the SWT menu in createHandle; setVisible reads them later, so
	 * createHandle must run first.
	 */
	int style;

	public void createHandle() {
		style = getSwtWidget().getStyle();
		// BAR is tested before POP_UP, so a style with both bits gets a menu bar.
		if ((style & SWT.BAR) != 0) {

			QxMenuBar menubar = new QxMenuBar();
			menubar.setMinHeight(MENU_HEIGHT);
			nativeObject = menubar;
		} else if ((style & SWT.POP_UP) != 0) {
			QxMenu menu = new QxMenu();
			menu.setFocusable(true);
			nativeObject = menu;

		} else {
			QxMenu menu = new QxMenu();
			menu.setFocusable(true);
			nativeObject = menu;

		}

		// Only the QxMenu branches get Show and Hide listeners; a menu bar sends neither.
		if (nativeObject instanceof QxMenu) {

			QxMenu menu = (QxMenu) nativeObject;
			// Registrations are kept in handlers so they can be removed together. An exception
			// from a Show listener is printed and does not reach the native event.
			handlers.add(menu.addAppearHandler(new QxAppearHandler() {
				public void handleEvent(final QxAppearEvent event) {
					

						try {

							getSwtWidget().sendEvent(SWT.Show);
						} catch (Exception e) {
							e.printStackTrace();
						}
					

				}
			}));
			handlers.add(menu.addDisappearHandler(new QxDisappearHandler() {
				public void handleEvent(final QxDisappearEvent event) {

						getSwtWidget().sendEvent(SWT.Hide);
					

				}
			}));
		}

	}

	/**
	 * An index of -1 appends at the end; any other value goes to addAt as the position. The
	 * child's native widget must already exist. A bar button assumes this menu's native is a
	 * QxMenuBar, and any other item assumes a QxMenu, otherwise the cast throws
	 * ClassCastException.
	 */
	public void insertItem(MenuItem item, int index) {
		Object n = item.getAdapter().getNativeObject();
		if (n instanceof QxMenuBarButton) {
			if (index == -1) {
				((QxMenuBar) nativeObject).add((QxLayoutItem) n);
			} else {
				((QxMenuBar) nativeObject).addAt((QxLayoutItem) n, index);
			}
		} else {
			if (index == -1) {
				((QxMenu) nativeObject).add((QxLayoutItem) n);
			} else {
				((QxMenu) nativeObject).addAt((QxLayoutItem) n, index);
			}

		}

	}

	/**
	 * Scans the native children for one equal to the item's native widget and removes only the
	 * first match; if nothing matches, nothing changes.
	 */
	public void remove(MenuItem item) {
		Object n = item.getAdapter().getNativeObject();
		if (n instanceof QxMenuBarButton) {
			QxArray<QxLayoutItem> items = ((QxMenuBar) nativeObject).getChildren();
			for (int i = 0; i < items.size(); ++i) {
				if (items.get(i).equals(n)) {
					((QxMenuBar) nativeObject).remove(items.get(i));
					break;
				}
			}

		} else {
			QxArray<QxLayoutItem> items = ((QxMenu) nativeObject).getChildren();
			for (int i = 0; i < items.size(); ++i) {
				if (items.get(i).equals(n)) {
					((QxMenu) nativeObject).remove(items.get(i));
					break;
				}
			}

		}
	}

	/**
	 * Only a POP_UP menu reacts, and only to true: it is moved to (x, y) and then shown. False and
	 * other styles do nothing here.
	 */
	public void setVisible(boolean b, int x, int y) {
		if (b) {
			if ((style & SWT.POP_UP) != 0) {
				((QxMenu) nativeObject).moveTo(x, y);
				((QxMenu) nativeObject).show();

			}
		}

	}

}
