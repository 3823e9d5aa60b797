package org.jalsanix.qx.wrapper.ui.layout;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.layout.Canvas, which places each child at the position of its layout properties,
 * such as QxOption.leftTop(x, y).
 */
public class QxCanvasLayout extends QxAbstractLayout {

	@QxJsResource(jsResourceFiles = "qx.ui.layout.Canvas")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Requests the Canvas resources on class initialization, ahead of the first
		// createNativeObject.
		GWT.create(JsResources.class);
	}

	/**
	 * Takes no settings; each child's place comes from the options given when the child is added.
	 */
	public QxCanvasLayout() {
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.layout.Canvas();
	}-*/;

	/**
	 * Places the children of the widget using this layout in the given size, with no padding;
	 * qooxdoo calls this itself on each layout run.
	 */
	public native void renderLayout(int availWidth, int availHeight) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().renderLayout(availWidth, availHeight,
				{top: 0, right: 0, bottom: 0, left: 0});
	}-*/;
}
