package org.jalsanix.qx.wrapper.ui.core.scroll;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.form.QxFormSlider;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.core.scroll.ScrollSlider, the slider inside a QxScrollBar (its "slider" child
 * control).
 */
public class QxScrollSlider extends QxFormSlider {

	@QxJsResource(jsResourceFiles = "qx.ui.core.scroll.ScrollSlider")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// This runs before the constructor, so the ScrollSlider resources are bound before any
		// native slider is wrapped.
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps an existing native scroll slider.
	 */
	public QxScrollSlider(JavaScriptObject nativeObject) {
		// No native slider is created here. The given object is wrapped as it stands.
		super(nativeObject);
	}
}
