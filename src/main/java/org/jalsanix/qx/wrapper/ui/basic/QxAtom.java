package org.jalsanix.qx.wrapper.ui.basic;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.basic.Atom: a label and an icon, side by side.
 */
public class QxAtom extends QxWidget {

	/**
	 * What the atom shows; sent to qooxdoo as name().toLowerCase().
	 */
	public enum Show {
		/**
		 * The names must match qooxdoo's show values apart from case, because conversion in both
		 * directions is by name.
		 */
		BOTH, LABEL, ICON
	}

	@QxJsResource(jsResourceFiles = "qx.ui.basic.Atom")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs when the class loads, so the resource named in the annotation is handled before any
		// constructor creates a native atom.
		GWT.create(JsResources.class);
	}

	public QxAtom(String label) {
		// No icon; null is passed straight to the native constructor.
		this(label, null);
	}

	public QxAtom(String label, String icon) {
		super(createNativeObject(label, icon));
	}

	/**
	 * Wraps an existing native atom, or one that a subclass created.
	 */
	public QxAtom(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	private static native JavaScriptObject createNativeObject(String label, String icon) /*-{
		return new $wnd.qx.ui.basic.Atom(label, icon);
	}-*/;

	public native void setLabel(String label) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setLabel(label);
	}-*/;

	public native void setIcon(String icon) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setIcon(icon);
	}-*/;

	public void setShow(Show show) {
		// A null show throws NullPointerException; resetShow restores the default instead.
		native_setShow(show.name().toLowerCase());
	}

	private native void native_setShow(String show) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setShow(show);
	}-*/;

	public Show getShow() {
		// valueOf throws IllegalArgumentException for a value with no matching constant, and a
		// null value throws NullPointerException.
		return Show.valueOf(native_getShow().toUpperCase());
	}

	private native String native_getShow() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getShow();
	}-*/;

	public native void resetShow() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetShow();
	}-*/;
}
