/*
 * Adapts a cool item that creates no native widget of its own. Label and icon reach object only
 * when it is a QxAtom, and setControl places the control's widget directly on the parent cool
 * bar's toolbar.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.CoolItem;
import org.eclipse.swt.widgets.adpater.ICoolItemAdapter;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar;

public class CoolItemAdapter extends ItemAdapter implements ICoolItemAdapter {

	int style;
	QxWidget object;

	@Override
	public void createHandle() {
		// Only the style is recorded; no native object is created here.
		style = getSwtWidget().getStyle();

	}

	@Override
	public void hookEvents() {
		super.hookEvents();
	}

	@Override
	public void setText(String string) {
		// When object is not a QxAtom (including null) the text is ignored; setImage behaves the
		// same way.
		if (object instanceof QxAtom)
			((QxAtom) object).setLabel(string);
	}

	@Override
	public void setImage(Image image) {
		if (object instanceof QxAtom)
			((QxAtom) object).setIcon(image.getUrl());

	}

	@Override
	public void setControl(Control control) {
		CoolItem item = (CoolItem) getSwtWidget();
		CoolBarAdapter adapter = (CoolBarAdapter) item.getParent().getAdapter();
		QxToolBar toolbar = (QxToolBar) adapter.getNativeObject();
		// The control's native widget is appended at the end of the parent's toolbar, whatever
		// this item's position.
		toolbar.add((QxWidget) control.getAdapter().getNativeObject());
	}
}
