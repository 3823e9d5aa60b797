package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.form.Spinner, a number field with up and down buttons. The buttons keep the
 * value within the minimum and maximum, and a bound moved past the value takes the value along.
 */
public class QxFormSpinner extends QxWidget implements IQxNumberForm, IQxRange {

	/**
	 * NumberFormat is listed as well because setFractionDigits builds a
	 * qx.util.format.NumberFormat itself. With 2 digits, a value of 3.5 is shown as 3.50.
	 */
	@QxJsResource(jsResourceFiles = { "qx.ui.form.Spinner", "qx.util.format.NumberFormat" })
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Creates a spinner from 0 to 100 with the value 0.
	 */
	public QxFormSpinner() {
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.form.Spinner();
	}-*/;

	/**
	 * Shows the value with exactly the given number of decimals, without grouping.
	 */
	public native void setFractionDigits(int digits) /*-{
		var format = new $wnd.qx.util.format.NumberFormat();
		format.setGroupingUsed(false);
		format.setMinimumFractionDigits(digits);
		format.setMaximumFractionDigits(digits);
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setNumberFormat(format);
	}-*/;

	// IQxRange

	@Override
	public native void setMinimum(double minimum) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMinimum(minimum);
	}-*/;

	@Override
	public native double getMinimum() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getMinimum();
	}-*/;

	@Override
	public native void setMaximum(double maximum) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMaximum(maximum);
	}-*/;

	@Override
	public native double getMaximum() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getMaximum();
	}-*/;

	@Override
	public native void setSingleStep(double singleStep) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setSingleStep(singleStep);
	}-*/;

	@Override
	public native double getSingleStep() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getSingleStep();
	}-*/;

	@Override
	public native void setPageStep(double pageStep) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setPageStep(pageStep);
	}-*/;

	@Override
	public native double getPageStep() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getPageStep();
	}-*/;

	// IQxNumberForm

	@Override
	public native void setValue(double value) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setValue(value);
	}-*/;

	/**
	 * The value; 0 when it is null.
	 */
	@Override
	public native double getValue() /*-{
		var rv = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getValue();
		return rv == null ? 0 : rv;
	}-*/;

	/**
	 * Resets the native value property; getValue maps a null result to 0.
	 */
	@Override
	public native void resetValue() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetValue();
	}-*/;

	@Override
	public HandlerRegistration addChangeValueHandler(QxChangeValueDoubleHandler handler) {
		// A qooxdoo changeValue listener is attached only when shouldAttachNativeListener returns
		// true. Otherwise only the GWT handler is added. The check runs before doAddHandler
		// registers this handler, so moving it after that call would change what the check sees.
		if (shouldAttachNativeListener(handler, QxChangeValueDoubleEvent.TYPE)) {
			native_addChangeValueListener();
		}
		// Every handler is added here, whether or not a native listener was attached just now.
		return doAddHandler(handler, QxChangeValueDoubleEvent.TYPE);
	}

	/**
	 * Wraps each native changeValue event in a QxChangeValueDoubleEvent and fires it on this
	 * wrapper. The listener id is handed to registerNativeListener under the event name.
	 */
	private native void native_addChangeValueListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("changeValue", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("changeValue", id);
	}-*/;
}
