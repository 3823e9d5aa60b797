/*
 * Wraps a native qooxdoo qx.ui.form.Resetter, which is given widgets through add and is then asked
 * to reset them or to redefine their stored state, either all at once or for one widget. Every
 * method is a JSNI passthrough that unwraps widgets to their native objects, and the wrapper keeps
 * no state of its own.
 */
package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

public class QxFormResetter extends QxObject {
	
	static {
		GWT.create(JsResources.class);
	}

	@QxJsResource(jsResourceFiles = "qx.ui.form.Resetter")
	private static class JsResources extends QxJsResourceBuilder {
	}

	public QxFormResetter() {
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject()/*-{
	   return new $wnd.qx.ui.form.Resetter();
	}-*/;

	/**
	 * Only the widget's native object reaches the resetter; this wrapper does not keep the Java
	 * QxWidget.
	 */
	public native void add(QxWidget widget)/*-{
	    this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().add(widget.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;

	public native void redefine()/*-{
	    this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().redefine();
	}-*/;

	public native void redefineItem(QxWidget widget)/*-{
	    this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().redefineItem(widget.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;

	public native void reset()/*-{
	    this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().reset();
	}-*/;

	public native void resetItem(QxWidget widget)/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetItem(widget.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;

}
