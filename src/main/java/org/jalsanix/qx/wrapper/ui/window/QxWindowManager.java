package org.jalsanix.qx.wrapper.ui.window;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.window.Manager, the window manager of a desktop: it stacks the desktop's windows
 * (modal ones on top, the active one above the others) and blocks the desktop below a shown
 * modal window. The stack is brought up to date when qooxdoo next flushes its widget queue.
 */
public class QxWindowManager extends QxObject implements IQxWindowManager {

	/**
	 * Names the qooxdoo class that must be loaded; the generated constructor of this marker checks
	 * it.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.window.Manager")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs the check when the class is initialized. A missing qx.ui.window.Manager then fails
		// with an IllegalStateException naming it, before any native call reaches an undefined
		// constructor.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates a manager without a desktop; a QxDesktop created with it becomes its desktop.
	 */
	public QxWindowManager() {
		// The native manager is made in a static method because it has to exist before the super
		// constructor runs.
		super(createNativeObject());
	}

	/**
	 * Wraps an existing native window manager without creating a new one.
	 */
	public QxWindowManager(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.window.Manager();
	}-*/;

	/**
	 * Connects the manager to the desktop whose windows it stacks; null disconnects it.
	 */
	@Override
	public void setDesktop(IQxDesktop desktop) {
		// A null desktop is passed on as null, so the manager is disconnected rather than a
		// NullPointerException thrown.
		native_setDesktop(desktop == null ? null : desktop.getNativeObject());
	}

	private native void native_setDesktop(JavaScriptObject desktop) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setDesktop(desktop);
	}-*/;

	/**
	 * Makes newWindow the active window and oldWindow no longer active; either may be null.
	 */
	@Override
	public void changeActiveWindow(QxWindow newWindow, QxWindow oldWindow) {
		// Each window is unwrapped on its own, so either one may be null.
		native_changeActiveWindow(newWindow == null ? null : newWindow.getNativeObject(),
				oldWindow == null ? null : oldWindow.getNativeObject());
	}

	private native void native_changeActiveWindow(JavaScriptObject newWindow, JavaScriptObject oldWindow) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().changeActiveWindow(newWindow, oldWindow);
	}-*/;

	/**
	 * Puts the window above the others of its kind.
	 */
	@Override
	public void bringToFront(QxWindow win) {
		// win must not be null; unwrapping it would throw a NullPointerException.
		native_bringToFront(win.getNativeObject());
	}

	private native void native_bringToFront(JavaScriptObject win) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().bringToFront(win);
	}-*/;

	/**
	 * Puts the window below the others of its kind.
	 */
	@Override
	public void sendToBack(QxWindow win) {
		// win must not be null, as in bringToFront.
		native_sendToBack(win.getNativeObject());
	}

	private native void native_sendToBack(JavaScriptObject win) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().sendToBack(win);
	}-*/;

	/**
	 * Asks for the stack to be brought up to date at the next flush of the widget queue.
	 */
	@Override
	public native void updateStack() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().updateStack();
	}-*/;
}
