package org.jalsanix.qx.wrapper.ui.tabview;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.container.QxComposite;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.tabview.Page, a page of a QxTabView: a composite whose label and icon show on its
 * tab button (child control "button").
 */
public class QxTabPage extends QxComposite {

	@QxJsResource(jsResourceFiles = "qx.ui.tabview.Page")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Deferred binding for JsResources runs when the class initializes.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates a page without a layout; set one before adding children.
	 */
	public QxTabPage(String label) {
		// The label goes to qooxdoo as given; null is not replaced.
		super(createNativeObject(label));
	}

	private static native JavaScriptObject createNativeObject(String label) /*-{
		return new $wnd.qx.ui.tabview.Page(label);
	}-*/;

	/**
	 * Also changes the text on the page's tab button.
	 */
	public native void setLabel(String label) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setLabel(label);
	}-*/;

	/**
	 * The URL or resource id of the icon; null for none.
	 */
	public native void setIcon(String icon) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setIcon(icon);
	}-*/;
}
