/*
 * Creates a native qx.ui.menu.Separator and wraps it as a widget. The static block calls
 * GWT.create on the annotated marker class once, when the class is initialised, which is before
 * any constructor runs.
 */
package org.jalsanix.qx.wrapper.ui.menu;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.menu.Separator, a line between groups of menu items.
 */
public class QxMenuSeparator extends QxWidget {

	@QxJsResource(jsResourceFiles = "qx.ui.menu.Separator")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	public QxMenuSeparator() {
		super(createNativeObject());
	}

	/**
	 * Takes no arguments, because a separator has no label or layout.
	 */
	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.menu.Separator();
	}-*/;
}
