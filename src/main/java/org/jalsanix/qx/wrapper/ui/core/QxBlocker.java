package org.jalsanix.qx.wrapper.ui.core;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.core.Blocker, the overlay that MBlocker puts over a widget to block its events.
 */
public class QxBlocker extends QxObject {

	/**
	 * The annotation names the qooxdoo class whose script the JsResources builder is tied to.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.core.Blocker")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps an existing native blocker.
	 */
	public QxBlocker(JavaScriptObject nativeObject) {
		// There is no creating constructor; instances wrap a blocker obtained from a widget, as
		// MQxBlocker.getBlocker does.
		super(nativeObject);
	}
}
