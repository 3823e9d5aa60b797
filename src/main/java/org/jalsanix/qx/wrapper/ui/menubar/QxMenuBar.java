/*
 * Builds a native qx.ui.menubar.MenuBar and passes it to the QxToolBar constructor, so the toolbar
 * wrapper's methods act on the menu bar.
 */
package org.jalsanix.qx.wrapper.ui.menubar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.menubar.MenuBar, a toolbar of QxMenuBarButtons that open their menus.
 */
public class QxMenuBar extends QxToolBar {

	@QxJsResource(jsResourceFiles = "qx.ui.menubar.MenuBar")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs at class initialisation, before the first constructor call; the annotation names
		// the menu bar resource.
		GWT.create(JsResources.class);
	}

	public QxMenuBar() {
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.menubar.MenuBar();
	}-*/;
}
