package org.jalsanix.qx.wrapper.ui.control;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.control.ColorSelector, a color chooser; its color is read and written as red,
 * green and blue components from 0 to 255.
 */
public class QxColorSelector extends QxWidget {

	@QxJsResource(jsResourceFiles = "qx.ui.control.ColorSelector")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	public QxColorSelector() {
		// No initial color is given, so the native defaults apply until a setter is called.
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.control.ColorSelector();
	}-*/;

	public native void setRed(int red) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setRed(red);
	}-*/;

	/**
	 * | 0 forces a 32-bit integer for the int return: 127.6 gives 127, and null or undefined give
	 * 0.
	 */
	public native int getRed() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getRed() | 0;
	}-*/;

	public native void setGreen(int green) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setGreen(green);
	}-*/;

	/**
	 * Same | 0 coercion as getRed, so a missing value reads as 0.
	 */
	public native int getGreen() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getGreen() | 0;
	}-*/;

	public native void setBlue(int blue) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setBlue(blue);
	}-*/;

	/**
	 * Same | 0 coercion; a fractional component is truncated toward zero.
	 */
	public native int getBlue() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getBlue() | 0;
	}-*/;
}
