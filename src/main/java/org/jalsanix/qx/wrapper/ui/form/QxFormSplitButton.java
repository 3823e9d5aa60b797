package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.form.SplitButton: a button that is executed on its main part, and an arrow part
 * that opens its menu.
 */
public class QxFormSplitButton extends QxWidget {

	@QxJsResource(jsResourceFiles = "qx.ui.form.SplitButton")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps an existing native split button, or one that a subclass created.
	 */
	public QxFormSplitButton(JavaScriptObject nativeObject) {
		// No native object is created here, so the caller or subclass supplies it.
		super(nativeObject);
	}

	/**
	 * The handler is called each time the main part is executed (not when the menu opens).
	 */
	public HandlerRegistration addExecuteHandler(QxExecuteHandler handler) {
		// A native execute listener is attached only when shouldAttachNativeListener allows it.
		// The handler itself is always added below.
		if (shouldAttachNativeListener(handler, QxExecuteEvent.TYPE)) {
			native_addExecuteListener();
		}
		return doAddHandler(handler, QxExecuteEvent.TYPE);
	}

	/**
	 * Forwards each native execute event as a QxExecuteEvent and registers the listener id under
	 * "execute".
	 */
	private native void native_addExecuteListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("execute", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("execute", id);
	}-*/;
}
