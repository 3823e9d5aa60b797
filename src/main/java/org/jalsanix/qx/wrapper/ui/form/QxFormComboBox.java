package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueHandler;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.form.ComboBox: a text field whose value can also be picked from the items of its
 * drop-down list (the value becomes the item's label).
 *
 * @param <T> the type of the items, usually QxFormListItem
 */
public class QxFormComboBox<T extends QxLayoutItem> extends QxAbstractSelectBox<T> implements IQxStringForm {

	/**
	 * The static block runs GWT.create, so the ComboBox resource is requested when this class is
	 * first used.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.form.ComboBox")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	public QxFormComboBox() {
		// Items go to the drop-down list through QxAbstractSelectBox. The text is the box's own
		// value, kept apart from the items.
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.form.ComboBox();
	}-*/;

	/**
	 * null clears the text.
	 */
	@Override
	public native void setValue(String value) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setValue(value);
	}-*/;

	/**
	 * The text, or null when it is empty.
	 */
	@Override
	public native String getValue() /*-{
		var rv = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getValue();
		return rv == null ? null : "" + rv;
	}-*/;

	/**
	 * This clears the text only. The items in the list stay.
	 */
	@Override
	public native void resetValue() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetValue();
	}-*/;

	/**
	 * The handler is called when the text changes, typed or picked from the list.
	 */
	@Override
	public HandlerRegistration addChangeValueHandler(QxChangeValueHandler handler) {
		// The qooxdoo listener is attached only when shouldAttachNativeListener returns true. The
		// Java handler is added either way.
		if (shouldAttachNativeListener(handler, QxChangeValueEvent.TYPE)) {
			native_addChangeValueListener();
		}
		return doAddHandler(handler, QxChangeValueEvent.TYPE);
	}

	/**
	 * This repeats the changeValue listener of QxAbstractField, because this class extends
	 * QxAbstractSelectBox and cannot inherit that code.
	 */
	private native void native_addChangeValueListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("changeValue", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("changeValue", id);
	}-*/;
}
