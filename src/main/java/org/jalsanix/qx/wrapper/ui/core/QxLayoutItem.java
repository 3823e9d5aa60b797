package org.jalsanix.qx.wrapper.ui.core;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.util.gwt.QxBounds;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.QxSizeHint;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.core.LayoutItem, anything a layout can place: its size properties, its layout
 * properties and the bounds the layout gave it.
 */
public abstract class QxLayoutItem extends QxObject {

	/**
	 * The annotation names the qooxdoo class whose script the JsResources builder is tied to.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.core.LayoutItem")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Done in the static initializer, so it runs before the first subclass instance is built.
		GWT.create(JsResources.class);
	}

	/**
	 * The class is abstract with a protected constructor, so only subclasses wrap a native item.
	 */
	protected QxLayoutItem(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	/**
	 * The bounds computed by the last layout run, relative to the parent; null before the item
	 * was laid out.
	 */
	public native QxBounds getBounds() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getBounds() || null;
	}-*/;

	/**
	 * The preferred, minimum and maximum size; compute true computes a fresh hint instead of
	 * returning the cached one.
	 */
	public native QxSizeHint getSizeHint(boolean compute) /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getSizeHint(compute) || null;
	}-*/;

	/**
	 * The layout properties, read as bounds: left and top are where a Canvas layout places the
	 * item (0 when unset), known at once, before the next layout run.
	 */
	public native QxBounds getLayoutProperties() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getLayoutProperties();
	}-*/;

	/**
	 * Merges the given map into the layout properties the parent's layout reads, such as
	 * QxOption.leftTop(x, y) for a Canvas layout.
	 */
	public native void setLayoutProperties(QxOption props) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setLayoutProperties(props);
	}-*/;

	/**
	 * null clears the width, so the item takes its preferred width.
	 */
	public void setWidth(Integer width) {
		// The width goes through Double because JSNI passes it as a JS number, and a null Integer
		// reaches qooxdoo as null. For example, 120 becomes 120.0.
		native_setWidth(width == null ? null : Double.valueOf(width.intValue()));
	}

	private native void native_setWidth(Double width) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setWidth(width);
	}-*/;

	/**
	 * null when no width is set.
	 */
	public Integer getWidth() {
		Double rv = native_getWidth();
		// intValue truncates toward zero: 120.7 gives 120.
		return rv == null ? null : Integer.valueOf(rv.intValue());
	}

	/**
	 * Maps undefined to null, so an unset width reads as null rather than failing the Double
	 * conversion.
	 */
	private native Double native_getWidth() /*-{
		var rv = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getWidth();
		return rv == null ? null : rv;
	}-*/;

	public native void resetWidth() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetWidth();
	}-*/;

	/**
	 * null clears the height, so the item takes its preferred height.
	 */
	public void setHeight(Integer height) {
		// The height goes through Double the same way as the width, so null reaches qooxdoo as
		// null.
		native_setHeight(height == null ? null : Double.valueOf(height.intValue()));
	}

	private native void native_setHeight(Double height) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setHeight(height);
	}-*/;

	/**
	 * null when no height is set.
	 */
	public Integer getHeight() {
		Double rv = native_getHeight();
		// intValue truncates toward zero: 80.9 gives 80.
		return rv == null ? null : Integer.valueOf(rv.intValue());
	}

	/**
	 * Maps undefined to null, so an unset height reads as null.
	 */
	private native Double native_getHeight() /*-{
		var rv = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getHeight();
		return rv == null ? null : rv;
	}-*/;

	public native void resetHeight() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetHeight();
	}-*/;

	/**
	 * A primitive int cannot be null, so this setter cannot clear the minimum.
	 */
	public native void setMinWidth(int minWidth) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMinWidth(minWidth);
	}-*/;

	/**
	 * A primitive int cannot be null, so this setter cannot clear the minimum.
	 */
	public native void setMinHeight(int minHeight) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMinHeight(minHeight);
	}-*/;
}
