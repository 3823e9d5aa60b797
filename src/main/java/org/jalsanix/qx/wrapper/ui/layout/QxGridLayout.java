package org.jalsanix.qx.wrapper.ui.layout;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.layout.Grid, which places each child in the cell of its layout properties
 * (QxOption.rowColumn(row, column)).
 */
public class QxGridLayout extends QxAbstractLayout {

	@QxJsResource(jsResourceFiles = "qx.ui.layout.Grid")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Flex values split the spare space in proportion: columns with flex 1 and 2 get 30 and 60 of
	 * 90 spare pixels.
	 */
	public QxGridLayout() {
		super(createNativeObject());
	}

	/**
	 * Wraps an existing native grid layout.
	 */
	public QxGridLayout(JavaScriptObject nativeObject) {
		// Wraps the given native grid without creating a new one, so settings made here change
		// that grid.
		super(nativeObject);
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.layout.Grid();
	}-*/;

	/**
	 * Sets the same spacing between columns and between rows.
	 */
	public native void setSpacing(int spacing) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setSpacing(spacing);
	}-*/;

	/**
	 * The share of the spare width the column gets; 0 keeps it at its preferred width.
	 */
	public native void setColumnFlex(int column, int flex) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setColumnFlex(column, flex);
	}-*/;

	/**
	 * The share of the spare height the row gets; 0 keeps it at its preferred height.
	 */
	public native void setRowFlex(int row, int flex) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setRowFlex(row, flex);
	}-*/;
}
