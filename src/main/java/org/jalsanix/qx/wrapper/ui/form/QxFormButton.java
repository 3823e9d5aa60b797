package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteHandler;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.ui.core.QxCommand;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.form.Button, an atom that is executed when the user presses and releases it (or
 * presses Enter or Space on it).
 */
public class QxFormButton extends QxAtom {

	/**
	 * The static block runs GWT.create, so the Button resource is requested when this class is
	 * first used.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.form.Button")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	public QxFormButton() {
		// The cast selects the String constructor, since null alone would be ambiguous with the
		// JavaScriptObject constructor.
		this((String) null);
	}

	public QxFormButton(String label) {
		// A null label gives a button without text.
		super(createNativeObject(label));
	}

	/**
	 * Wraps an existing native button, or one that a subclass created.
	 */
	public QxFormButton(JavaScriptObject nativeObject) {
		// No new native button is made here, so nativeObject must already be a qx.ui.form.Button.
		super(nativeObject);
	}

	private static native JavaScriptObject createNativeObject(String label) /*-{
		return new $wnd.qx.ui.form.Button(label);
	}-*/;

	/**
	 * Puts the button into its pressed state, as a pointer down on it does.
	 */
	public native void press() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().press();
	}-*/;

	/**
	 * Leaves the pressed state without executing the button.
	 */
	public native void release() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().release();
	}-*/;

	/**
	 * The command executed with the button, or null.
	 */
	public QxCommand getCommand() {
		JavaScriptObject o = native_getCommand();
		if (o == null) {
			return null;
		}
		// This reuses the wrapper already associated with the native command. Only a command with
		// no associated wrapper gets a new QxCommand.
		QxCommand rv = (QxCommand) QxHelper.getAssociatedObject(o);
		if (rv == null) {
			rv = new QxCommand(o);
		}
		return rv;
	}

	/**
	 * || null maps an unset command, undefined included, to null, so the Java check above sees no
	 * command.
	 */
	private native JavaScriptObject native_getCommand() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getCommand() || null;
	}-*/;

	/**
	 * The handler is called each time the button is executed.
	 */
	public HandlerRegistration addExecuteHandler(QxExecuteHandler handler) {
		// This uses the same attach-then-add order as the field handlers, with the execute event.
		if (shouldAttachNativeListener(handler, QxExecuteEvent.TYPE)) {
			native_addExecuteListener();
		}
		return doAddHandler(handler, QxExecuteEvent.TYPE);
	}

	/**
	 * self keeps the wrapper for the callback, where this is not the Java object.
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
