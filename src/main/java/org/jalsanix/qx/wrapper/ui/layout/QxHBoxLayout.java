package org.jalsanix.qx.wrapper.ui.layout;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.layout.HBox, which places the children side by side from left to right.
 */
public class QxHBoxLayout extends QxAbstractLayout {

	/**
	 * Where the children go when they are narrower than the space; each constant is sent as its
	 * lower-case name.
	 */
	public enum AlignX {
		LEFT, CENTER, RIGHT
	}

	@QxJsResource(jsResourceFiles = "qx.ui.layout.HBox")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * spacing is the gap between two children; alignX must not be null.
	 */
	public QxHBoxLayout(int spacing, AlignX alignX) {
		// name().toLowerCase() sends CENTER as "center". A null alignX throws a
		// NullPointerException before any native object is made.
		super(createNativeObject(spacing, alignX.name().toLowerCase()));
	}

	private static native JavaScriptObject createNativeObject(int spacing, String alignX) /*-{
		return new $wnd.qx.ui.layout.HBox(spacing, alignX);
	}-*/;
}
