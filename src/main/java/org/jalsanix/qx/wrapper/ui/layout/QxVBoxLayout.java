package org.jalsanix.qx.wrapper.ui.layout;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.layout.VBox, which places the children one below the other.
 */
public class QxVBoxLayout extends QxAbstractLayout {

	@QxJsResource(jsResourceFiles = "qx.ui.layout.VBox")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * spacing is the gap between two children.
	 */
	public QxVBoxLayout(int spacing) {
		// spacing goes straight to the native VBox, so 5 leaves five pixels between two children.
		super(createNativeObject(spacing));
	}

	private static native JavaScriptObject createNativeObject(int spacing) /*-{
		return new $wnd.qx.ui.layout.VBox(spacing);
	}-*/;
}
