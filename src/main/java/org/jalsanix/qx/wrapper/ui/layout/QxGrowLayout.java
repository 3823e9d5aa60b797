package org.jalsanix.qx.wrapper.ui.layout;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.layout.Grow, which stretches every child over the whole available space.
 */
public class QxGrowLayout extends QxAbstractLayout {

	@QxJsResource(jsResourceFiles = "qx.ui.layout.Grow")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Requests the Grow resources once, before the first native Grow is created.
		GWT.create(JsResources.class);
	}

	/**
	 * Takes no settings, because every child gets the full space.
	 */
	public QxGrowLayout() {
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.layout.Grow();
	}-*/;
}
