/*
 * Base adapter that binds an SWT widget, the user object, to a native qooxdoo widget held in
 * nativeObject, with default metrics and empty lifecycle hooks that subclasses override.
 * Subclasses register event handlers in handlers, and dispose removes them and then sets the list
 * to null, so a second dispose returns at once. getFocusWidget and getInputWidget default to the
 * native widget, so subclasses can route focus and input elsewhere.
 */
package org.eclipse.swt.widgets.adpater.qx;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.swt.widgets.adpater.IWidgetAdapter;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.QxSizeHint;

public class WidgetAdapter extends ThemeAdapter implements IWidgetAdapter {

	public static final int MENU_HEIGHT = 20;

	Object nativeObject;

	boolean show = false;

	public List<HandlerRegistration> handlers = new ArrayList<HandlerRegistration>();

	protected Widget getSwtWidget() {
		return (Widget) getUserObject();
	}

	protected QxWidget getFocusWidget() {
		return getWidget();
	}

	protected QxWidget getInputWidget() {
		return getWidget();
	}

	protected QxWidget getWidget() {
		return (QxWidget) nativeObject;
	}

	public Object getNativeObject() {
		return nativeObject;
	}

	@Override
	public void createBorder() {
	}

	@Override
	public void dispose() {
		if (handlers == null)
			return;
		// An exception from any removal ends the loop and is printed; the list is set to null
		// either way.
		try {
			for (HandlerRegistration handler : handlers) {
				handler.removeHandler();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		handlers = null;
	}

	public void setVisible(boolean b) {
		// HIDDEN hides the widget but keeps its layout space; showing it also raises its z-index
		// to 500.
		getWidget().setVisibility(b ? QxWidget.Visibility.VISIBLE : QxWidget.Visibility.HIDDEN);
		if (b) {
			getWidget().setZIndex(500);
		}
	}

	public void setEnabled(boolean b) {
		getWidget().setEnabled(b);
	}

	@Override
	public void createHandle() {
	}

	@Override
	public int getMenuBarHeight() {
		return MENU_HEIGHT;
	}

	@Override
	public int getTitleBarHeight() {
		return 0;
	}

	@Override
	public Rectangle getTitleBarMargin() {
		return new Rectangle(0, 0, 0, 0);
	}


	public int getBorderWidth() {
		// Buttons report a fixed border of 2 and a fixed padding; other widgets report a border of
		// 0.
		if (getUserObject() instanceof Button) {
			return 2;
		}
		return 0;
	}

	public int getSpacing() {
		return 4;
	}

	public Point getCheckSize() {
		return new Point(16, 16);
	}
	public int getCheckSpacing() {
		return 0;
	}

	@Override
	public Rectangle getPadding() {
		if (getUserObject() instanceof Button) {
			// The Rectangle fields carry left, top, right and bottom, in that order, as on the
			// line below.
			return new Rectangle(2, 2, 4, 6);
		}
		QxWidget w = (QxWidget) nativeObject;
		return new Rectangle(w.getPaddingLeft(), w.getPaddingTop(),
				w.getPaddingRight(), w.getPaddingBottom());
	}

	public boolean isShow() {
		return show;
	}

	protected void onShow() {
	}

	@Override
	public void hookEvents() {
	}

	/**
	 * The native widget's preferred size, worked out without the width and height that setSize
	 * gave it, so that a control's preferred size doesn't follow the size it was last given.
	 */
	@Override
	public Point getSizeHint() {
		QxSizeHint hint = preferredHint(getWidget().getNativeObject());
		return new Point(hint.getWidth(), hint.getHeight());
	}

	/**
	 * If neither width nor height is set, the hint is read directly. Otherwise both are reset and
	 * the layout cache is invalidated so the hint is worked out again, then both values are
	 * restored and the cache is invalidated once more, so layout uses the restored size.
	 */
	private static native QxSizeHint preferredHint(JavaScriptObject widget) /*-{
		var width = widget.getWidth(), height = widget.getHeight();
		if (width == null && height == null) {
			return widget.getSizeHint(true);
		}
		widget.resetWidth();
		widget.resetHeight();
		widget.invalidateLayoutCache();
		var hint = widget.getSizeHint(true);
		widget.setWidth(width);
		widget.setHeight(height);
		widget.invalidateLayoutCache();
		return hint;
	}-*/;
}
