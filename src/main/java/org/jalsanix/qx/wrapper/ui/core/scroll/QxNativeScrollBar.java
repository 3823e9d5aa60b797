/*
 * Wraps a scroll bar that the browser draws. Its orientation is fixed when it is built. The
 * setters and getPosition pass straight to the native object. Scroll events reach GWT handlers
 * through one native "scroll" listener, which addScrollHandler attaches only when
 * shouldAttachNativeListener allows it. Each native event is wrapped in a new QxScrollEvent and
 * fired through this wrapper, so the handlers added with doAddHandler receive it.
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
 * Wraps a qx.ui.core.scroll.NativeScrollBar, a scroll bar drawn by the browser.
 */
public class QxNativeScrollBar extends QxWidget implements IQxScrollBar {

	@QxJsResource(jsResourceFiles = "qx.ui.core.scroll.NativeScrollBar")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// The static initializer runs GWT.create on the annotated JsResources once, when this
		// class is first loaded, before any constructor reaches $wnd.qx.
		GWT.create(JsResources.class);
	}

	/**
	 * orientation must not be null.
	 */
	public QxNativeScrollBar(Orientation orientation) {
		// The enum name is lower-cased before it crosses into JavaScript, so VERTICAL reaches
		// qooxdoo as "vertical"; a null orientation throws a NullPointerException here on name().
		super(createNativeObject(orientation.name().toLowerCase()));
	}

	private static native JavaScriptObject createNativeObject(String orientation) /*-{
		return new $wnd.qx.ui.core.scroll.NativeScrollBar(orientation);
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
	 * Math.round turns a fractional position into the nearest integer, so 12.6 gives 13, and | 0
	 * forces a 32-bit int, so a NaN from a missing value becomes 0.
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
	 * self keeps the wrapper for the callback, where this no longer refers to it; the id that
	 * addListener returns is registered under "scroll".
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
