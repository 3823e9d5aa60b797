package org.jalsanix.qx.wrapper.ui.layout;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.layout.Dock, which docks each child to the edge of its layout property
 * (QxOption.edge(...)) and gives the rest to the CENTER child.
 */
public class QxDockLayout extends QxAbstractLayout {

	@QxJsResource(jsResourceFiles = "qx.ui.layout.Dock")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Class initialization requests the Dock resources before any instance is built.
		GWT.create(JsResources.class);
	}

	public QxDockLayout() {
		super(createNativeObject());
	}

	/**
	 * The edges are chosen per child when it is added, so the layout is made without arguments.
	 */
	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.layout.Dock();
	}-*/;
}
