/*
 * Provides static bridges from Java desktop wrappers to the native qooxdoo MDesktop methods. Each
 * helper gets the wrapped native object through getNativeObject and calls the JavaScript method of
 * the same name on it. Getters that return a native object first look for an existing Java wrapper
 * through QxHelper.getAssociatedObject and build a new one only when none is linked. Repeated
 * calls therefore reuse an existing wrapper where there is one. The static block registers the
 * MDesktop script before any helper runs.
 */
package org.jalsanix.qx.wrapper.ui.window;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class MQxDesktop {

	/**
	 * The class has no body; the annotation alone tells the rebind which script to load.
	 */
	@QxJsResource(jsResourceFiles = { "qx.ui.window.MDesktop" })
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs when the class loads, so the rebind for JsResources that pulls in the MDesktop script
		// happens before any method here is called.
		GWT.create(JsResources.class);
	}

	/**
	 * A null window passes through as a native null, which clears the selection; any other window
	 * is unwrapped to its native object.
	 */
	public static native void setActiveWindow(IMQxDesktop widget, QxWindow window)/*-{
		widget.@org.jalsanix.qx.wrapper.core.IQxObject::getNativeObject()().setActiveWindow(window == null ? null : window.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;

	@SuppressWarnings("null")
	public static QxWindow getActiveWindow(IMQxDesktop widget) {

		JavaScriptObject o = native_getActiveWindow(widget);

		if (o == null)
			return null;
		else {
			QxWindow w = (QxWindow) QxHelper.getAssociatedObject(o);

			// A native window with no linked Java wrapper gets a new QxWindow around it, so a
			// non-null native result never comes back as null.
			if (w == null)
				w = new QxWindow(o);

			return w;
		}
	}

	private static native JavaScriptObject native_getActiveWindow(
			IMQxDesktop widget) /*-{
		return widget.@org.jalsanix.qx.wrapper.core.IQxObject::getNativeObject()().getActiveWindow();
	}-*/;

	public static native void resetActiveWindow(IMQxDesktop widget)/*-{
		widget.@org.jalsanix.qx.wrapper.core.IQxObject::getNativeObject()().resetActiveWindow();
	}-*/;

	@SuppressWarnings("null")
	public static IQxWindowManager getWindowManager(IMQxDesktop widget) {
		
		JavaScriptObject o = native_getWindowManager(widget);
		
		if (o == null)
			return null;
		else {
			// Uses the same lookup-or-wrap rule as getActiveWindow, applied to the manager and
			// cast to QxWindowManager.
			QxWindowManager w = (QxWindowManager) QxHelper.getAssociatedObject(o);
			if (w == null)
				w = new QxWindowManager(o);

			return w;
		}

	}

	private static native JavaScriptObject native_getWindowManager(
			IMQxDesktop widget) /*-{
		return widget.@org.jalsanix.qx.wrapper.core.IQxObject::getNativeObject()().getWindowManager();
	}-*/;

	public static QxArray<QxWindow> getWindows(IMQxDesktop widget) {
		// The native array is returned as it is, without the per-object wrapper lookup that the
		// single-object getters do.
		return native_getWindows(widget);
	}

	@SuppressWarnings("null")
	private static native QxArray<QxWindow> native_getWindows(IMQxDesktop widget) /*-{
		return widget.@org.jalsanix.qx.wrapper.core.IQxObject::getNativeObject()().getWindows();
	}-*/;

	/**
	 * manager must not be null, because it is dereferenced directly to reach its native object.
	 */
	public static native void setWindowManager(IMQxDesktop widget,
			IQxWindowManager manager)/*-{
		widget.@org.jalsanix.qx.wrapper.core.IQxObject::getNativeObject()().setWindowManager(manager.@org.jalsanix.qx.wrapper.core.IQxObject::getNativeObject()());
	}-*/;

	public static native boolean supportsMaximize(IMQxDesktop widget) /*-{
		return widget.@org.jalsanix.qx.wrapper.core.IQxObject::getNativeObject()().supportsMaximize();
	}-*/;
}
