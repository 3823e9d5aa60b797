package org.jalsanix.qx.wrapper.ui.table.pane;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.table.pane.Scroller, the part of a table that shows and scrolls the cells of one
 * meta column; its child controls include "header", "pane" and "focus-indicator".
 */
public class QxPaneScroller extends QxWidget {

	@QxJsResource(jsResourceFiles = "qx.ui.table.pane.Scroller")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Deferred binding for JsResources runs when the class initializes.
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps a scroller of a table, as the table created it.
	 */
	public QxPaneScroller(JavaScriptObject nativeObject) {
		// No native Scroller is created here; the class of nativeObject is not checked.
		super(nativeObject);
	}

	/**
	 * How far the cells are scrolled to the left, in pixels.
	 */
	public native int getScrollX() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getScrollX() | 0;
	}-*/;

	/**
	 * Whether a tap selects its row before the cell focus moves to the tapped cell.
	 */
	public native void setSelectBeforeFocus(boolean selectBeforeFocus) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setSelectBeforeFocus(selectBeforeFocus);
	}-*/;
}
