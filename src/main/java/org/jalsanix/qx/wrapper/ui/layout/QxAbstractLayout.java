/*
 * Base wrapper for qooxdoo layouts: each subclass creates its own native layout and passes it to
 * the protected constructor, and the static block calls GWT.create on the annotated resource
 * class.
 */
package org.jalsanix.qx.wrapper.ui.layout;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.layout.Abstract, the base of the layouts a container's setLayout takes.
 */
public abstract class QxAbstractLayout extends QxObject {

	@QxJsResource(jsResourceFiles = "qx.ui.layout.Abstract")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs when the class is initialized, which happens before any subclass is initialized, so
		// before any subclass builds its native layout.
		GWT.create(JsResources.class);
	}

	protected QxAbstractLayout(JavaScriptObject nativeObject) {
		super(nativeObject);
	}
}
