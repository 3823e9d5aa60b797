package org.eclipse.swt.widgets.adpater.qx;

import com.google.gwt.event.shared.HandlerRegistration;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.adpater.ITabItemAdapter;
import org.jalsanix.qx.wrapper.event.type.gwt.QxResizeEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxResizeHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.tabview.QxTabPage;

public class TabItemAdapter extends ItemAdapter implements ITabItemAdapter {

	int style;
	QxTabPage object;
	/** The resize handler on the shown control's widget. */
	HandlerRegistration resize;

	@Override
	public void createHandle() {
		style = getSwtWidget().getStyle();
	}

	@Override
	public void hookEvents() {
		super.hookEvents();
	}

	/**
	 * object is set by TabFolderAdapter.createItem, which must run before any text, image or
	 * control call.
	 */
	@Override
	public void setText(String string) {
		object.setLabel(string);
	}

	@Override
	public void setImage(Image image) {
		object.setIcon(image.getUrl());
	}

	/**
	 * Replaces the page's content with the control's native widget. Each native resize is then
	 * passed back to the SWT control's size, the previous control's no longer.
	 */
	@Override
	public void setControl(Control control) {
		final QxWidget c = (QxWidget) control.getAdapter().getNativeObject();
		object.removeAll();
		object.add(c);
		if (resize != null) {
			resize.removeHandler();
		}
		resize = c.addResizeHandler(new QxResizeHandler() {

			@Override
			public void handleEvent(QxResizeEvent event) {
				control.setSize(event.getData().getWidth(), event.getData().getHeight());
			}
		});

	}
}
