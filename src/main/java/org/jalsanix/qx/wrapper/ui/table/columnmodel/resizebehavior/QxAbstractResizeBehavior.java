/*
 * Serves as the common type for column resize behaviors. It creates no native object itself, so a
 * subclass must pass one in; QxResizeColumnModel.getBehavior does this when it wraps a behavior
 * that has no wrapper yet.
 */
package org.jalsanix.qx.wrapper.ui.table.columnmodel.resizebehavior;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.table.columnmodel.resizebehavior.Abstract, the base of the behaviors that size the
 * columns of a QxResizeColumnModel.
 */
public abstract class QxAbstractResizeBehavior extends QxObject {

	@QxJsResource(jsResourceFiles = "qx.ui.table.columnmodel.resizebehavior.Abstract")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Protected, so only subclasses and classes in this package can call it; the native object
	 * goes straight to QxObject.
	 */
	protected QxAbstractResizeBehavior(JavaScriptObject nativeObject) {
		super(nativeObject);
	}
}
