/*
 * Wraps a native qx.ui.toolbar.MenuButton, created through $wnd with just a label or with a label,
 * an icon and a menu. The showArrow property is forwarded straight to the native button, and
 * appearance calls go unchanged to QxMenuBarButton.
 */
package org.jalsanix.qx.wrapper.ui.toolbar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.menu.QxMenu;
import org.jalsanix.qx.wrapper.ui.menubar.QxMenuBarButton;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

public class QxToolbarMenuButton extends QxMenuBarButton {
	
	@QxJsResource (
			jsResourceFiles = "qx.ui.toolbar.MenuButton"
			)
	private static class JsResources extends QxJsResourceBuilder {
		// Marker class processed through the QxJsResource annotation
	}
	
	static {
		GWT.create(JsResources.class);
	}
	
	/**
	 * The menu must be non-null because its native object is read first; that native object, not
	 * the wrapper, is what the native button receives.
	 */
	public QxToolbarMenuButton(String label, String icon, QxMenu menu){
		super(createNativeObject(label, icon, menu.getNativeObject()));
	}
	
	/**
	 * Passes only the label; no icon or menu argument reaches the native constructor.
	 */
	public QxToolbarMenuButton(String label){
		super(createNativeObject(label));
	}
	
	private static native JavaScriptObject createNativeObject(String label) /*-{
		return new $wnd.qx.ui.toolbar.MenuButton(label);
	}-*/;
	
	private static native JavaScriptObject createNativeObject(String label, String icon, JavaScriptObject menu) /*-{
		return new $wnd.qx.ui.toolbar.MenuButton(label, icon, menu);
	}-*/;

	@Override
	public void setAppearance(String appearance) {
		super.setAppearance(appearance);
	}
	
	@Override
	public String getAppearance() {
		return super.getAppearance();
	}
	
	@Override
	public void resetAppearance() {
		super.resetAppearance();
	}
	
	
	
	/**
	 * The showArrow methods send and return booleans without conversion, each calling the native
	 * method of the same name.
	 */
	public native void setShowArrow(boolean showArrow) /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarMenuButton::getNativeObject()().setShowArrow(showArrow);
	}-*/;
	
	public native boolean getShowArrow() /*-{
		return this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarMenuButton::getNativeObject()().getShowArrow();
	}-*/;
	
	public native void resetShowArrow() /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarMenuButton::getNativeObject()().resetShowArrow();
	}-*/;
	
	public native void toggleShowArrow() /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarMenuButton::getNativeObject()().toggleShowArrow();
	}-*/;
	
	public native boolean isShowArrow() /*-{
		return this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarMenuButton::getNativeObject()().isShowArrow();
	}-*/;
}
