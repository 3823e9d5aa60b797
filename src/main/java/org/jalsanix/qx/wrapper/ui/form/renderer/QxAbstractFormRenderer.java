/*
 * Java base for qooxdoo form renderers, wrapping a native renderer object. Buttons are unwrapped
 * to their native objects and handed over one at a time. Items and their labels are first
 * converted from Java arrays into JavaScript arrays and then passed to the native addItems in a
 * single call together with the title.
 */
package org.jalsanix.qx.wrapper.ui.form.renderer;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.form.QxFormButton;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * This implements methods every kind of renderer will implement at QxForm instances.
 */
public class QxAbstractFormRenderer extends QxWidget implements IQxFormRenderer {

	static {
		// Runs once, at class initialisation, passing JsResources to GWT.create so that the
		// annotated qooxdoo renderer class is tied to this wrapper.
		GWT.create(JsResources.class);
	}

	@QxJsResource(jsResourceFiles = {
			"qx.ui.form.renderer.AbstractRenderer"
	})
	private static class JsResources extends QxJsResourceBuilder {}

	public QxAbstractFormRenderer(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	/**
	 * The button's native object is passed to the native renderer, not the Java wrapper.
	 */
	@Override
	public native void addButton(QxFormButton formButton) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addButton(formButton.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;	
	
	/**
	 * The two arrays are converted separately and are matched up only by position on the native
	 * side, so item i is paired with label i.
	 */
	@Override
	public void addItems(QxWidget[] formItems, String[] formItemLabels, String title) {
		JavaScriptObject items = QxHelper.toJavaScriptArray(formItems);
		JavaScriptObject names = QxHelper.toJavaScriptArray(formItemLabels);
		native_addItems(items, names, title);
	}
	
	/**
	 * Receives arrays that are already native and forwards them together with the title.
	 */
	private native void native_addItems(JavaScriptObject formItems, JavaScriptObject formItemLabels, String title) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addItems(formItems, formItemLabels, title);
	}-*/;
}
