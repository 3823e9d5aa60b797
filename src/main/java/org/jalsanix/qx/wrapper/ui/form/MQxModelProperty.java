package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * The model property of qx.ui.form.MModelProperty, read and written on the native object of the
 * given widget; IMQxModelProperty implementations delegate to it. A model goes to qooxdoo as
 * QxHelper.toJavaScriptValue makes it (a wrapper as its native object, a number as a Double) and
 * comes back as its wrapper, or as the value itself.
 */
public class MQxModelProperty {

	@QxJsResource(jsResourceFiles = "qx.ui.form.MModelProperty")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	private MQxModelProperty() {
	}

	public static void setModel(IMQxModelProperty widget, Object model) {
		// The model must go through toJavaScriptValue, because MQxModelSelection converts its
		// values the same way and finds items only by their converted models.
		native_setModel(widget.getNativeObject(), QxHelper.toJavaScriptValue(model));
	}

	private static native void native_setModel(JavaScriptObject widget, Object model) /*-{
		widget.setModel(model);
	}-*/;

	/**
	 * null when no model is set.
	 */
	public static Object getModel(IMQxModelProperty widget) {
		return native_getModel(widget.getNativeObject());
	}

	/**
	 * The raw model goes back through QxHelper.toJavaValue, so a Java caller gets the wrapper
	 * again rather than its native object.
	 */
	private static native Object native_getModel(JavaScriptObject widget) /*-{
		return @org.jalsanix.qx.wrapper.util.gwt.QxHelper::toJavaValue(Ljava/lang/Object;)(widget.getModel());
	}-*/;

	public static void resetModel(IMQxModelProperty widget) {
		native_resetModel(widget.getNativeObject());
	}

	private static native void native_resetModel(JavaScriptObject widget) /*-{
		widget.resetModel();
	}-*/;
}
