/*
 * Backs an SWT MenuItem with a native menu widget chosen from its style and its parent menu, then
 * forwards text, image, check state, submenu and accelerator to it. Each setter checks the native
 * type at run time, because not every widget accepts every property. hookEvents gives non-cascade
 * buttons a command and turns its execute event into SWT Selection. setAccelerator binds a
 * shortcut only when the button already has a command.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.adpater.IMenuItemAdapter;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteHandler;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.ui.core.QxCommand;
import org.jalsanix.qx.wrapper.ui.form.IQxBooleanForm;
import org.jalsanix.qx.wrapper.ui.menu.QxAbstractMenuButton;
import org.jalsanix.qx.wrapper.ui.menu.QxMenu;
import org.jalsanix.qx.wrapper.ui.menu.QxMenuButton;
import org.jalsanix.qx.wrapper.ui.menu.QxMenuCheckBox;
import org.jalsanix.qx.wrapper.ui.menu.QxMenuRadioButton;
import org.jalsanix.qx.wrapper.ui.menu.QxMenuSeparator;
import org.jalsanix.qx.wrapper.ui.menubar.QxMenuBarButton;

public class MenuItemAdapter extends ItemAdapter implements IMenuItemAdapter {

	int style;

	public void createHandle() {

		style = getSwtWidget().getStyle();

		// SEPARATOR, CHECK and RADIO are tested in that order, so the first matching bit wins.
		// Anything else becomes a bar button when the parent menu has BAR style, and a plain menu
		// button otherwise. The check and radio widgets start with an empty label that setText
		// fills in later.
		if ((style & SWT.SEPARATOR) != 0) {
			QxMenuSeparator btn = new QxMenuSeparator();

			nativeObject = btn;
		} else if ((style & SWT.CHECK) != 0) {

			QxMenuCheckBox btn = new QxMenuCheckBox("");

			nativeObject = btn;
		} else if ((style & SWT.RADIO) != 0) {
			QxMenuRadioButton btn = new QxMenuRadioButton("");

			nativeObject = btn;
		} else {
			MenuItem item = (MenuItem) getSwtWidget();
			Menu menu = item.getParent();
			if ((menu.getStyle() & SWT.BAR) != 0) {
				QxMenuBarButton btn = new QxMenuBarButton("");

				nativeObject = btn;
			} else {

				QxMenuButton btn = new QxMenuButton();

				nativeObject = btn;
			}
		}

	}

	public void setText(String string) {
		// QxAbstractMenuButton is checked before QxAtom; a native widget that is neither is left
		// unchanged.
		if (nativeObject instanceof QxAbstractMenuButton) {
			((QxAbstractMenuButton) nativeObject).setLabel(string);
		} else if (nativeObject instanceof QxAtom) {
			((QxAtom) nativeObject).setLabel(string);
		}

	}

	public void hookEvents() {
		super.hookEvents();

		// cascade items only open their sub menu and fire no selection
		if ((style & SWT.CASCADE) == 0 && nativeObject instanceof QxAbstractMenuButton) {
			QxAbstractMenuButton btn = (QxAbstractMenuButton) nativeObject;
			// Each item gets its own fresh command; when the button runs it, the execute event
			// becomes SWT Selection.
			QxCommand cmd = new QxCommand("");
			btn.setCommand(cmd);

			handlers.add(cmd.addExecuteHandler(new QxExecuteHandler() {
				public void handleEvent(final QxExecuteEvent event) {
					getSwtWidget().sendEvent(SWT.Selection);
				}
			}));
		}

	}

	public void setImage(Image image) {
		if (nativeObject instanceof QxAbstractMenuButton) {
			// A null image is ignored, so an icon that was set earlier stays in place.
			if (image != null) {
				((QxAbstractMenuButton) nativeObject).setIcon(image.getUrl());
			}

		}else if (nativeObject instanceof QxAtom) {
			if (image != null) {
				((QxAtom) nativeObject).setIcon(image.getUrl());
			}
		}

	}

	/**
	 * Assumes a check or radio item; the cast fails for any native widget that is not an
	 * IQxBooleanForm.
	 */
	public void setSelection(boolean selected) {

		((IQxBooleanForm) nativeObject).setValue(selected);

	}

	/**
	 * The submenu's adapter must already have created its native QxMenu. Bar buttons and other
	 * menu buttons take the same call through different types; any other widget gets no submenu.
	 */
	public void setMenu(Menu menu) {
		if (nativeObject instanceof QxMenuBarButton) {
			((QxMenuBarButton) nativeObject).setMenu((QxMenu) menu.getAdapter().getNativeObject());
		}else if (nativeObject instanceof QxAbstractMenuButton) {
			((QxAbstractMenuButton) nativeObject).setMenu((QxMenu) menu.getAdapter().getNativeObject());
		}
	}

	public void setAccelerator(int accelerator) {
		// Zero means no accelerator, and the method returns before the existing shortcut is
		// touched.
		if (accelerator == 0)
			return;
		QxCommand cmd = null;
		if (nativeObject instanceof QxMenuBarButton) {
			cmd = ((QxMenuBarButton) nativeObject).getCommand();
		} else if (nativeObject instanceof QxAbstractMenuButton) {
			cmd = ((QxAbstractMenuButton) nativeObject).getCommand();
		}
		if (cmd != null) {
			String keyToAcc = KeyUtils.convertAccelerator(accelerator);
			if (keyToAcc != null && keyToAcc.length() > 0) {
				// The old shortcut is cleared before the check below, so for the two skipped keys
				// the item ends up with no shortcut at all.
				cmd.resetShortcut();
				// these two shortcuts are left unbound
				if ("Ctrl+=".equals(keyToAcc) || "Ctrl+-".equals(keyToAcc)) {
					return;
				}
				// If the command rejects the shortcut string, the error is printed rather than
				// thrown, and the item keeps no shortcut.
				try {
					cmd.setShortcut(keyToAcc);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	private boolean containers(int styles, int style) {
		if ((styles & style) != 0) {
			return true;

		}
		return false;
	}

}
