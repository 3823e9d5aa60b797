package org.jalsanix.qx.wrapper.ui.progressive.model;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.progressive.model.Abstract, the base of the data models of a Progressive
 * renderer; the model hands out its data as ModelElement maps.
 */
public abstract class QxAbstractProgressiveModel extends QxObject {

	/**
	 * An element of a progressive model, the native map {renderer, data} that getNextElement
	 * returns: the name of the renderer and the data it renders.
	 */
	public static class ModelElement extends JavaScriptObject {

		/**
		 * GWT overlay types need a protected no-argument constructor; ModelElement instances come
		 * only from native code, never from new.
		 */
		protected ModelElement() {
		}
	}

	@QxJsResource(jsResourceFiles = "qx.ui.progressive.model.Abstract")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Subclasses supply the native model; no native Abstract is created here.
	 */
	protected QxAbstractProgressiveModel(JavaScriptObject nativeObject) {
		super(nativeObject);
	}
}
