package org.jalsanix.qx.wrapper.ui.menubar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.form.QxFormButton;
import org.jalsanix.qx.wrapper.ui.menu.QxMenu;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.menubar.Button, a button of a menu bar that opens its menu when pressed.
 */
public class QxMenuBarButton extends QxFormButton {

	@QxJsResource(jsResourceFiles = "qx.ui.menubar.Button")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Deferred binding for JsResources runs before either constructor can run.
		GWT.create(JsResources.class);
	}

	public QxMenuBarButton(String label) {
		super(createNativeObject(label));
	}

	/**
	 * Wraps the native button that a subclass created.
	 */
	protected QxMenuBarButton(JavaScriptObject nativeObject) {
		// The qooxdoo class of nativeObject is not checked here.
		super(nativeObject);
	}

	private static native JavaScriptObject createNativeObject(String label) /*-{
		return new $wnd.qx.ui.menubar.Button(label);
	}-*/;

	/**
	 * The menu opened by the button; null removes it.
	 */
	public void setMenu(QxMenu menu) {
		// A null menu is passed on as null rather than dereferenced, which clears the button's
		// menu.
		native_setMenu(menu == null ? null : menu.getNativeObject());
	}

	private native void native_setMenu(JavaScriptObject menu) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMenu(menu);
	}-*/;
}
