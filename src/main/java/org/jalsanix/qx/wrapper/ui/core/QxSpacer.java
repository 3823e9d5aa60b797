package org.jalsanix.qx.wrapper.ui.core;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.core.Spacer, an invisible layout item that takes up space.
 */
public class QxSpacer extends QxLayoutItem {

	/**
	 * The annotation names the qooxdoo class whose script the JsResources builder is tied to.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.core.Spacer")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps an existing native spacer.
	 */
	public QxSpacer(JavaScriptObject nativeObject) {
		// There is no creating constructor; instances only wrap an existing native spacer.
		super(nativeObject);
	}
}
