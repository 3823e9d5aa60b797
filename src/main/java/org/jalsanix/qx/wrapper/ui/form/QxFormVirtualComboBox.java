/*
 * Wraps a native qooxdoo virtual combo box so that Java code can read and change its text,
 * placeholder, selection and string value. Each native method fetches the wrapped object through
 * getNativeObject and forwards the call to it unchanged, apart from the argument handling in
 * setTextSelection and setValue. The four add-handler methods share one pattern: when
 * shouldAttachNativeListener allows it, they first hook a qooxdoo listener that turns each native
 * event into a GWT event, and then register the Java handler for that GWT event type. List, model
 * and form-state behaviour comes from QxAbstractVirtualBox.
 */
package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRequiredEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRequiredHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueHandler;
import org.jalsanix.qx.wrapper.ui.form.core.QxAbstractVirtualBox;

/**
 * This form widget provides a virtual-scrolling combo box with same API calls as with qx.ui.form.VirtualComboBox.
 */
public class QxFormVirtualComboBox extends QxAbstractVirtualBox implements IQxStringForm {

	/**
	 * Takes an existing native combo box object and creates nothing itself; every method below
	 * acts on that object.
	 */
	public QxFormVirtualComboBox(JavaScriptObject nativeObject) {
		super(nativeObject);
	}
	
	public native void clearTextSelection() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().clearTextSelection();
	}-*/;

	@Override
	public void focus() {
		super.focus();
	}
	
	public native String getPlaceholder() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getPlaceholder();	
	}-*/;
	
	public native void setPlaceholder(String placeholder) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setPlaceholder(placeholder);
	}-*/;
	
	public native void resetPlaceholder() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetPlaceholder();
	}-*/;

	/**
	 * Returns whatever string the native widget reports for the selected part of the text field.
	 */
	public native String getTextSelection() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getTextSelection();
	}-*/;

	public native int getTextSelectionLength() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getTextSelectionLength();
	}-*/;
	
	public native void resetAllTextSelection() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetAllTextSelection();
	}-*/;

	public native void selectAllText() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().selectAllText();
	}-*/;
	
	/**
	 * The end index is clamped so that it never lies before the start; for example, start 5 and
	 * end 2 become the pair 5 and 5, which gives an empty selection at position 5. An end of 0 is
	 * falsy in JavaScript, so it skips the clamp and is passed on as it is.
	 */
	public native void setTextSelection(int startIndex, int endIndex) /*-{
		if (endIndex && endIndex<startIndex) {
			endIndex = startIndex;
		}
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setTextSelection(startIndex, endIndex);
	}-*/;
	
	/**
	 * Valid-state handling goes through the shared MQxForm helper, in the same way as the other
	 * form-state methods inherited from QxAbstractVirtualBox.
	 */
	@Override
	public void resetValid() {
		MQxForm.resetValid(this);
	}

	@Override
	public native String getValue() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getValue();
	}-*/;
	
	@Override
	public native void resetValue() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetValue();
	}-*/;
	
	/**
	 * A non-null value is coerced to a JavaScript string by concatenating an empty string before
	 * it is handed over; null skips the coercion and is passed on as null.
	 */
	@Override
	public native void setValue(String value) /*-{
		if (value!=null) {
			value += "";
		}
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setValue(value);
	}-*/;
	
	/**
	 * The native listener is added only when shouldAttachNativeListener returns true for this
	 * handler and event type, while doAddHandler is called for every handler. The returned
	 * registration comes from doAddHandler.
	 */
	@Override
	public HandlerRegistration addChangeValueHandler(QxChangeValueHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeValueEvent.TYPE)) {
			native_addChangeValueListener();
		}
		return doAddHandler(handler, QxChangeValueEvent.TYPE);
	}

	/**
	 * The final argument `this` is qooxdoo's listener context, so inside the callback `this` is
	 * the Java wrapper and fireEvent is called on it. Without it, `this` would refer to something
	 * else and the JSNI call would fail. Each native event object is wrapped in a new
	 * QxChangeValueEvent.
	 */
	private native void native_addChangeValueListener() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener("changeValue", function(e) {
			this.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		}, this);
	}-*/;
	
	/**
	 * Follows the same pattern as addChangeValueHandler, for the native changeInvalidMessage
	 * event.
	 */
	@Override
	public HandlerRegistration addChangeInvalidMessageHandler(QxChangeInvalidMessageHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeInvalidMessageEvent.TYPE)) {
			native_addChangeInvalidMessageListener();
		}
		return doAddHandler(handler, QxChangeInvalidMessageEvent.TYPE);
	}

	/**
	 * Bridges native changeInvalidMessage events into QxChangeInvalidMessageEvent, with the
	 * wrapper as the listener context.
	 */
	private native void native_addChangeInvalidMessageListener() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener("changeInvalidMessage", function(e) {
			this.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		}, this);
	}-*/;
	
	/**
	 * Follows the same pattern as addChangeValueHandler, for the native changeRequired event.
	 */
	@Override
	public HandlerRegistration addChangeRequiredHandler(QxChangeRequiredHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeRequiredEvent.TYPE)) {
			native_addChangeRequiredListener();
		}
		return doAddHandler(handler, QxChangeRequiredEvent.TYPE);
	}

	private native void native_addChangeRequiredListener() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener("changeRequired", function(e) {
			this.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRequiredEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		}, this);
	}-*/;
	
	/**
	 * Follows the same pattern as addChangeValueHandler, for the native changeValid event.
	 */
	@Override
	public HandlerRegistration addChangeValidHandler(QxChangeValidHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeValidEvent.TYPE)) {
			native_addChangeValidListener();
		}
		return doAddHandler(handler, QxChangeValidEvent.TYPE);
	}

	private native void native_addChangeValidListener() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener("changeValid", function(e) {
			this.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		}, this);
	}-*/;
}
