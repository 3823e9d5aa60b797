/*
 * Wraps a native qooxdoo qx.ui.form.RepeatButton on top of the Java button wrapper, adding the
 * repeat timing properties, a release that takes an abort flag, and press and release events.
 * Timing properties are int passthroughs to the native getters, setters and resets. Press and
 * release handlers follow the shared pattern: the native listener is attached only when
 * shouldAttachNativeListener permits, and the handler is always registered with doAddHandler.
 */
package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxPressEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxPressHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxReleaseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxReleaseHandler;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

public class QxFormRepeatButton extends QxFormButton {

	static {
		GWT.create(QxFormRepeatButton.JsResources.class);
	}

	@QxJsResource(jsResourceFiles = "qx.ui.form.RepeatButton")
	private static class JsResources extends QxJsResourceBuilder {
	}

	public QxFormRepeatButton(String label) {
		// The label-only constructor passes a null icon, so both constructors reach the same
		// two-argument native constructor.
		super(createNativeObject(label, null));
	}

	public QxFormRepeatButton(String label, String icon) {
		super(createNativeObject(label, icon));
	}

	/**
	 * Static because it runs inside the super(...) argument, before the instance exists; it builds
	 * the native button that the superclass then wraps.
	 */
	private static native JavaScriptObject createNativeObject(String label, String icon)/*-{
		return new $wnd.qx.ui.form.RepeatButton(label, icon);
	}-*/;

	/**
	 * First interval, interval, minimum timer and timer decrease are typed int here, so only whole
	 * numbers can be set through these setters.
	 */
	public native int getFirstInterval()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getFirstInterval();
	}-*/;

	public native void setFirstInterval(int firstInterval)/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setFirstInterval(firstInterval);
	}-*/;

	public native void resetFirstInterval()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetFirstInterval();
	}-*/;

	public native int getInterval()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getInterval();
	}-*/;

	public native void setInterval(int interval)/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setInterval(interval);
	}-*/;

	public native void resetInterval()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetInterval();
	}-*/;

	public native void setMinTimer(int minTimer)/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMinTimer(minTimer);
	}-*/;

	public native int getMinTimer()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getMinTimer();
	}-*/;

	public native void resetMinTimer()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetMinTimer();
	}-*/;

	public native int getTimerDecrease()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getTimerDecrease();
	}-*/;

	public native void setTimerDecrease(int timerDecrease)/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setTimerDecrease(timerDecrease);
	}-*/;

	public native void resetTimerDecrease()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetTimerDecrease();
	}-*/;

	/**
	 * press, release and addExecuteHandler only call the QxFormButton implementation and add no
	 * behaviour of their own.
	 */
	@Override
	public void press() {
		super.press();
	}

	@Override
	public void release() {
		super.release();
	}

	/**
	 * This overload passes the abort flag straight to the native release, whereas the no-argument
	 * release above goes through QxFormButton.
	 */
	public native void release(boolean abort)/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().release(abort);
	}-*/;

	@Override
	public HandlerRegistration addExecuteHandler(QxExecuteHandler handler) {
		return super.addExecuteHandler(handler);
	}

	public HandlerRegistration addPressHandler(QxPressHandler handler) {
		if (shouldAttachNativeListener(handler, QxPressEvent.TYPE)) {
			native_addPressListener();
		}
		return doAddHandler(handler, QxPressEvent.TYPE);
	}

	/**
	 * The trailing this argument runs the callback with the wrapper as its context, which lets it
	 * call fireEvent; the native event is converted by QxPressEvent._create first, and the release
	 * listener below works the same way with QxReleaseEvent.
	 */
	private native void native_addPressListener()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener("press", function(e) {
			this
					.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxPressEvent::_create(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		}, this);
	}-*/;

	public HandlerRegistration addReleaseHandler(QxReleaseHandler handler) {
		if (shouldAttachNativeListener(handler, QxReleaseEvent.TYPE)) {
			native_addReleaseListener();
		}
		return doAddHandler(handler, QxReleaseEvent.TYPE);
	}

	private native void native_addReleaseListener()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener("release", function(e) {
			this
					.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxReleaseEvent::_create(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		}, this);
	}-*/;

}
