package org.jalsanix.qx.wrapper.ui.menu;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.menu.Button, a plain menu item.
 */
public class QxMenuButton extends QxAbstractMenuButton {

	@QxJsResource(jsResourceFiles = "qx.ui.menu.Button")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs deferred binding for JsResources once, when the class initializes, so it happens
		// before the constructor's createNativeObject call.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates an item without a label; set one with setLabel.
	 */
	public QxMenuButton() {
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.menu.Button();
	}-*/;
}
