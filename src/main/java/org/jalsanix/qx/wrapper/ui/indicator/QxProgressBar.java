package org.jalsanix.qx.wrapper.ui.indicator;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeHandler;
import org.jalsanix.qx.wrapper.ui.container.QxComposite;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.indicator.ProgressBar, a bar filled from 0 to its maximum. qooxdoo keeps the value
 * between 0 and the maximum.
 */
public class QxProgressBar extends QxComposite {

	@QxJsResource(jsResourceFiles = "qx.ui.indicator.ProgressBar")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Creates an empty bar with the maximum 100.
	 */
	public QxProgressBar() {
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.indicator.ProgressBar();
	}-*/;

	/**
	 * qooxdoo clamps the value between 0 and the maximum, so getValue can return less than was
	 * set.
	 */
	public native void setValue(double value) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setValue(value);
	}-*/;

	public native double getValue() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getValue();
	}-*/;

	/**
	 * A maximum below the current value brings the value down with it, since qooxdoo keeps it in
	 * range.
	 */
	public native void setMaximum(double maximum) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMaximum(maximum);
	}-*/;

	public native double getMaximum() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getMaximum();
	}-*/;

	/**
	 * The handler is called when the filled share changes; the event's data is the new percentage.
	 */
	public HandlerRegistration addChangeHandler(QxChangeHandler handler) {
		// The native change listener is attached only when shouldAttachNativeListener allows it.
		// The handler is always added.
		if (shouldAttachNativeListener(handler, QxChangeEvent.TYPE)) {
			native_addChangeListener();
		}
		return doAddHandler(handler, QxChangeEvent.TYPE);
	}

	/**
	 * Wraps each native change event in a QxChangeEvent. Its data is the filled percentage: a
	 * value of 25 with a maximum of 50 gives 50.
	 */
	private native void native_addChangeListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("change", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("change", id);
	}-*/;
}
