package org.jalsanix.qx.wrapper.ui.core;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteHandler;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.command.Command: an action that buttons and menu entries share, executed by them
 * or by its keyboard shortcut.
 */
public class QxCommand extends QxObject {

	/**
	 * The annotation names the qooxdoo class whose script the JsResources builder is tied to.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.command.Command")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Done in the static initializer, so it runs before the first instance is built.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates a command with the given shortcut, such as "Ctrl+S"; "" for none.
	 */
	public QxCommand(String shortcut) {
		// createNativeObject runs before the super constructor, so the wrapper always holds a
		// fresh native command.
		super(createNativeObject(shortcut));
	}

	/**
	 * Wraps an existing native command.
	 */
	public QxCommand(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	/**
	 * $wnd is the host page's window in JSNI; the qx namespace is looked up there, not in GWT's
	 * own frame.
	 */
	private static native JavaScriptObject createNativeObject(String shortcut) /*-{
		return new $wnd.qx.ui.command.Command(shortcut);
	}-*/;

	/**
	 * A shortcut such as "Ctrl+S"; qooxdoo throws for one it cannot parse.
	 */
	public native void setShortcut(String shortcut) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setShortcut(shortcut);
	}-*/;

	/**
	 * Drops the shortcut, so the command is then only executed by its buttons, menu entries or
	 * execute().
	 */
	public native void resetShortcut() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetShortcut();
	}-*/;

	public HandlerRegistration addExecuteHandler(QxExecuteHandler handler) {
		// The native listener is attached only when shouldAttachNativeListener returns true; the
		// handler itself is always added.
		if (shouldAttachNativeListener(handler, QxExecuteEvent.TYPE)) {
			native_addExecuteListener();
		}
		return doAddHandler(handler, QxExecuteEvent.TYPE);
	}

	/**
	 * self keeps the wrapper, because this inside the callback is not it. The id is registered
	 * under "execute" so that the listener can be found again later.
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
