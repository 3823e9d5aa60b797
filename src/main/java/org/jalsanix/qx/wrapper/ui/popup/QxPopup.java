package org.jalsanix.qx.wrapper.ui.popup;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.container.QxComposite;
import org.jalsanix.qx.wrapper.ui.layout.QxAbstractLayout;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.popup.Popup, a composite shown above the other widgets of the root at the
 * position moveTo gave it; it hides when the user clicks elsewhere.
 */
public class QxPopup extends QxComposite {

	@QxJsResource(jsResourceFiles = "qx.ui.popup.Popup")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Deferred binding for JsResources runs when the class initializes.
		GWT.create(JsResources.class);
	}

	public QxPopup(QxAbstractLayout layout) {
		// A null layout is passed to qooxdoo as null rather than dereferenced.
		super(createNativeObject(layout == null ? null : layout.getNativeObject()));
	}

	private static native JavaScriptObject createNativeObject(JavaScriptObject layout) /*-{
		return new $wnd.qx.ui.popup.Popup(layout);
	}-*/;

	/**
	 * Places the popup at the given position of the root.
	 */
	public native void moveTo(int left, int top) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().moveTo(left, top);
	}-*/;
}
