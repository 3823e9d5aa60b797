package org.jalsanix.qx.wrapper.ui.table.columnmodel.resizebehavior;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.table.columnmodel.resizebehavior.Default, which gives each column a width, a
 * percentage or a share ("1*") of the room left, within its minimum and maximum.
 */
public class QxDefaultResizeBehavior extends QxAbstractResizeBehavior {

	@QxJsResource(jsResourceFiles = "qx.ui.table.columnmodel.resizebehavior.Default")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Deferred binding for JsResources runs when the class initializes.
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps the behavior of a resize column model.
	 */
	public QxDefaultResizeBehavior(JavaScriptObject nativeObject) {
		// Must stay public: QxResizeColumnModel.getBehavior, in another package, calls it to wrap
		// behaviors that have no wrapper.
		super(nativeObject);
	}

	/**
	 * width is a percentage of the table's width ("20%") or a share of the room left ("1*").
	 */
	public native void setWidth(int col, String width) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setWidth(col, width);
	}-*/;

	/**
	 * Neither col nor width is range-checked here.
	 */
	public native void setMinWidth(int col, int width) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMinWidth(col, width);
	}-*/;
}
