/*
 * Wraps a scroll bar that qooxdoo draws. It is created with qooxdoo's default orientation and can
 * be turned later through setOrientation, unlike QxNativeScrollBar, whose orientation is set in
 * its constructor. Maximum, position and step go straight to the native object, and getPosition
 * rounds the native value to an int. Scroll events take the same path as in QxNativeScrollBar: one
 * native "scroll" listener, attached when shouldAttachNativeListener allows it, fires a new
 * QxScrollEvent for each native event to the handlers added with doAddHandler.
 */
package org.jalsanix.qx.wrapper.ui.core.scroll;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxScrollEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxScrollHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.core.scroll.ScrollBar, a scroll bar drawn by qooxdoo (buttons and a slider).
 */
public class QxScrollBar extends QxWidget implements IQxScrollBar {

	@QxJsResource(jsResourceFiles = "qx.ui.core.scroll.ScrollBar")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// The static initializer runs GWT.create on the annotated JsResources once, when this
		// class is first loaded, before any constructor reaches $wnd.qx.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates a horizontal scroll bar.
	 */
	public QxScrollBar() {
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.core.scroll.ScrollBar();
	}-*/;

	/**
	 * orientation must not be null.
	 */
	public void setOrientation(Orientation orientation) {
		// HORIZONTAL becomes "horizontal", the form that qooxdoo's orientation property takes; a
		// null orientation throws a NullPointerException before any native call.
		native_setOrientation(orientation.name().toLowerCase());
	}

	private native void native_setOrientation(String orientation) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setOrientation(orientation);
	}-*/;

	@Override
	public native void setMaximum(int maximum) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMaximum(maximum);
	}-*/;

	@Override
	public native void setPosition(int position) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setPosition(position);
	}-*/;

	@Override
	public native void setSingleStep(int singleStep) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setSingleStep(singleStep);
	}-*/;

	@Override
	public Integer getPosition() {
		return Integer.valueOf(native_getPosition());
	}

	/**
	 * Rounding and then | 0 yields a 32-bit int: 40.4 gives 40 and a NaN result gives 0, so
	 * getPosition never returns null.
	 */
	private native int native_getPosition() /*-{
		return Math.round(this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getPosition()) | 0;
	}-*/;

	@Override
	public HandlerRegistration addScrollHandler(QxScrollHandler handler) {
		if (shouldAttachNativeListener(handler, QxScrollEvent.TYPE)) {
			native_addScrollListener();
		}
		return doAddHandler(handler, QxScrollEvent.TYPE);
	}

	/**
	 * The callback uses self because this inside it is not the wrapper; the listener id is
	 * registered under "scroll" once it is attached.
	 */
	private native void native_addScrollListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("scroll", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxScrollEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("scroll", id);
	}-*/;
}
