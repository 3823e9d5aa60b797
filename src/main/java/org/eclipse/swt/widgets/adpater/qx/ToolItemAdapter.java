package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.adpater.IToolItemAdapter;
import org.jalsanix.qx.wrapper.event.type.gwt.QxClickEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxClickHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteHandler;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.form.QxFormToggleButton;
import org.jalsanix.qx.wrapper.ui.menu.QxMenu;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarButton;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarCheckBox;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarRadioButton;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarSeparator;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarSplitButton;

/**
 * Bridges a ToolItem to the qooxdoo toolbar widget of its style: a button, a check box, a radio
 * button, a split button (SWT.DROP_DOWN) or a separator. Executing the button, or a tap on a check
 * or radio button, sends SWT.Selection; a tap on the split button's arrow sends SWT.Selection with
 * detail SWT.ARROW instead of opening the split button's own (empty) menu.
 */
public class ToolItemAdapter extends ItemAdapter implements IToolItemAdapter {

	int style;

	/** The atom showing the text and image: the button itself, or a split button's main part. */
	QxAtom atom;

	/**
	 * The split button's own menu, kept only so that it can be hidden when the arrow is tapped.
	 */
	QxMenu splitMenu;

	@Override
	public void createHandle() {
		style = getSwtWidget().getStyle();
		// The checks run in this order, so SEPARATOR wins over CHECK, CHECK over RADIO and RADIO
		// over DROP_DOWN; any other style is a push button.
		if ((style & SWT.SEPARATOR) != 0) {
			nativeObject = new QxToolbarSeparator();
		} else if ((style & SWT.CHECK) != 0) {
			atom = new QxToolbarCheckBox("");
			nativeObject = atom;
		} else if ((style & SWT.RADIO) != 0) {
			atom = new QxToolbarRadioButton("", null);
			nativeObject = atom;
		} else if ((style & SWT.DROP_DOWN) != 0) {
			splitMenu = new QxMenu();
			QxToolbarSplitButton split = new QxToolbarSplitButton("", null, splitMenu);
			// Text and image go to the split button's "button" child, wrapped as an atom, and not
			// to the split button itself.
			atom = new QxAtom(split.getChildControl("button").getNativeObject());
			nativeObject = split;
		} else {
			atom = new QxToolbarButton("");
			nativeObject = atom;
		}
	}

	@Override
	public void hookEvents() {
		super.hookEvents();
		if (nativeObject instanceof QxToolbarButton) {
			handlers.add(((QxToolbarButton) nativeObject).addExecuteHandler(new QxExecuteHandler() {
				public void handleEvent(QxExecuteEvent event) {
					getSwtWidget().sendEvent(SWT.Selection);
				}
			}));
		} else if (nativeObject instanceof QxToolbarSplitButton) {
			final QxToolbarSplitButton split = (QxToolbarSplitButton) nativeObject;
			handlers.add(split.addExecuteHandler(new QxExecuteHandler() {
				public void handleEvent(QxExecuteEvent event) {
					getSwtWidget().sendEvent(SWT.Selection);
				}
			}));
			handlers.add(split.getChildControl("arrow").addClickHandler(new QxClickHandler() {
				public void handleEvent(QxClickEvent event) {
					// Keeps the empty menu closed; the listener gets detail SWT.ARROW and a point
					// under the button to show its own drop-down.
					splitMenu.exclude();
					Event e = new Event();
					e.detail = SWT.ARROW;
					// When the bounds are not known, x and y stay 0.
					if (split.getBounds() != null) {
						e.x = split.getBounds().getLeft();
						// A button at left 40, top 0 and height 24 gives the point (40, 24), its
						// bottom-left corner.
						e.y = split.getBounds().getTop() + split.getBounds().getHeight();
					}
					getSwtWidget().sendEvent(SWT.Selection, e);
				}
			}));
		} else if (nativeObject instanceof QxFormToggleButton) {
			// the button has toggled when the click arrives
			handlers.add(getWidget().addClickHandler(new QxClickHandler() {
				public void handleEvent(QxClickEvent event) {
					getSwtWidget().sendEvent(SWT.Selection);
				}
			}));
		}
	}

	/**
	 * A separator shows no text.
	 */
	@Override
	public void setText(String string) {
		if (atom != null) {
			atom.setLabel(string);
		}
	}

	@Override
	public void setImage(Image image) {
		if (atom != null) {
			// The image must not be null, because its URL is read.
			atom.setIcon(image.getUrl());
		}
	}

	@Override
	public void setToolTipText(String text) {
		getWidget().setToolTipText(text);
	}

	/**
	 * Only check and radio items have a state; the others ignore this.
	 */
	@Override
	public void setSelection(boolean selection) {
		if (nativeObject instanceof QxFormToggleButton) {
			((QxFormToggleButton) nativeObject).setValue(selection);
		}
	}

	@Override
	public boolean getSelection() {
		if (nativeObject instanceof QxFormToggleButton) {
			return ((QxFormToggleButton) nativeObject).getValue();
		}
		return false;
	}

	/**
	 * Puts the control's widget in the separator's place and hides the separator; null shows the
	 * separator again.
	 */
	@Override
	public void setControl(Control control) {
		ToolItem item = (ToolItem) getSwtWidget();
		QxToolBar toolbar = (QxToolBar) item.getParent().getAdapter().getNativeObject();
		if (control == null) {
			// The control's widget stays in the bar; only the separator is shown again.
			getWidget().show();
			return;
		}
		QxWidget c = (QxWidget) control.getAdapter().getNativeObject();
		// The control goes just before the separator so that it takes the item's place, and the
		// separator is excluded rather than removed so that it can be shown again.
		toolbar.addBefore(c, getWidget());
		getWidget().exclude();
	}
}
