package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRequiredEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRequiredHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.form.AbstractField, the base of the text input fields: a text value, and the form
 * state of MForm through MQxForm.
 */
public abstract class QxAbstractField extends QxWidget implements IQxStringForm, IQxForm, IMQxForm {

	/**
	 * The static block runs GWT.create, so the AbstractField resource is requested before any
	 * native call here.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.form.AbstractField")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps the native field that a subclass created or found.
	 */
	protected QxAbstractField(JavaScriptObject nativeObject) {
		// The native object must already be a qx.ui.form.AbstractField, since every native method
		// below calls its field API directly.
		super(nativeObject);
	}

	// value

	/**
	 * null clears the field.
	 */
	@Override
	public native void setValue(String value) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setValue(value);
	}-*/;

	/**
	 * The text, or null when the field is empty.
	 */
	@Override
	public native String getValue() /*-{
		var rv = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getValue();
		return rv == null ? null : "" + rv;
	}-*/;

	@Override
	public native void resetValue() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetValue();
	}-*/;

	public native void setReadOnly(boolean readOnly) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setReadOnly(readOnly);
	}-*/;

	/**
	 * !! makes an unset read-only flag come back as false.
	 */
	public native boolean getReadOnly() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getReadOnly();
	}-*/;

	/**
	 * The most characters the user can type in; longer values set in code are kept.
	 */
	public native void setMaxLength(int maxLength) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMaxLength(maxLength);
	}-*/;

	/**
	 * Integer.MAX_VALUE while there is no limit.
	 */
	public native int getMaxLength() /*-{
		var n = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getMaxLength();
		return n == null || n > @java.lang.Integer::MAX_VALUE ? @java.lang.Integer::MAX_VALUE : n;
	}-*/;

	// text selection

	/**
	 * Selects the characters from start up to end (exclusive).
	 */
	public native void setTextSelection(int start, int end) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setTextSelection(start, end);
	}-*/;

	/**
	 * A null or negative start reads as 0, so callers can use it as an index without a check.
	 */
	public native int getTextSelectionStart() /*-{
		var n = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getTextSelectionStart();
		return n == null || n < 0 ? 0 : n;
	}-*/;

	/**
	 * This clamps the same way as the start, so with no selection at all both ends read as 0.
	 */
	public native int getTextSelectionEnd() /*-{
		var n = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getTextSelectionEnd();
		return n == null || n < 0 ? 0 : n;
	}-*/;

	// IQxForm

	@Override
	public void setInvalidMessage(String message) {
		// The form state lives on the native object, which MQxForm reaches through
		// getNativeObject. That is why this field is also an IMQxForm.
		MQxForm.setInvalidMessage(this, message);
	}

	@Override
	public String getInvalidMessage() {
		return MQxForm.getInvalidMessage(this);
	}

	@Override
	public void resetInvalidMessage() {
		MQxForm.resetInvalidMessage(this);
	}

	@Override
	public void setRequired(boolean required) {
		MQxForm.setRequired(this, required);
	}

	@Override
	public boolean getRequired() {
		return MQxForm.getRequired(this);
	}

	@Override
	public void resetRequired() {
		MQxForm.resetRequired(this);
	}

	@Override
	public void toggleRequired() {
		MQxForm.toggleRequired(this);
	}

	/**
	 * This gives the same state as getRequired. Both exist because the interfaces declare both.
	 */
	@Override
	public boolean isRequired() {
		return MQxForm.isRequired(this);
	}

	@Override
	public void setRequiredInvalidMessage(String requiredInvalidMessage) {
		MQxForm.setRequiredInvalidMessage(this, requiredInvalidMessage);
	}

	@Override
	public String getRequiredInvalidMessage() {
		return MQxForm.getRequiredInvalidMessage(this);
	}

	@Override
	public void resetRequiredInvalidMessage() {
		MQxForm.resetRequiredInvalidMessage(this);
	}

	@Override
	public void setValid(boolean valid) {
		MQxForm.setValid(this, valid);
	}

	@Override
	public boolean getValid() {
		return MQxForm.getValid(this);
	}

	@Override
	public void resetValid() {
		MQxForm.resetValid(this);
	}

	/**
	 * This flips the valid state instead of setting it, as toggleRequired does for required.
	 */
	@Override
	public void toggleValid() {
		MQxForm.toggleValid(this);
	}

	@Override
	public boolean isValid() {
		return MQxForm.isValid(this);
	}

	// events

	/**
	 * The handler is called when the value changes: on each key stroke with liveUpdate, otherwise
	 * when the field loses the focus or Enter is pressed, and on setValue.
	 */
	@Override
	public HandlerRegistration addChangeValueHandler(QxChangeValueHandler handler) {
		// The qooxdoo listener is attached only when shouldAttachNativeListener returns true. The
		// Java handler is added by doAddHandler either way.
		if (shouldAttachNativeListener(handler, QxChangeValueEvent.TYPE)) {
			native_addChangeValueListener();
		}
		return doAddHandler(handler, QxChangeValueEvent.TYPE);
	}

	/**
	 * self is needed because this inside the callback is not the Java wrapper. The id from
	 * addListener is registered with the wrapper under the same event name it was added for.
	 */
	private native void native_addChangeValueListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("changeValue", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("changeValue", id);
	}-*/;

	@Override
	public HandlerRegistration addChangeInvalidMessageHandler(QxChangeInvalidMessageHandler handler) {
		// This follows the same attach-then-add order as addChangeValueHandler.
		if (shouldAttachNativeListener(handler, QxChangeInvalidMessageEvent.TYPE)) {
			native_addChangeInvalidMessageListener();
		}
		return doAddHandler(handler, QxChangeInvalidMessageEvent.TYPE);
	}

	/**
	 * This is built like the changeValue listener, and wraps each changeInvalidMessage event in a
	 * QxChangeInvalidMessageEvent.
	 */
	private native void native_addChangeInvalidMessageListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("changeInvalidMessage", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("changeInvalidMessage", id);
	}-*/;

	@Override
	public HandlerRegistration addChangeRequiredHandler(QxChangeRequiredHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeRequiredEvent.TYPE)) {
			native_addChangeRequiredListener();
		}
		return doAddHandler(handler, QxChangeRequiredEvent.TYPE);
	}

	/**
	 * This is built like the changeValue listener, for changeRequired.
	 */
	private native void native_addChangeRequiredListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("changeRequired", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRequiredEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("changeRequired", id);
	}-*/;

	@Override
	public HandlerRegistration addChangeValidHandler(QxChangeValidHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeValidEvent.TYPE)) {
			native_addChangeValidListener();
		}
		return doAddHandler(handler, QxChangeValidEvent.TYPE);
	}

	/**
	 * This is built like the changeValue listener, for changeValid.
	 */
	private native void native_addChangeValidListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("changeValid", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("changeValid", id);
	}-*/;
}
