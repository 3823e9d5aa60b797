/*
 * Wraps a native qx.ui.toolbar.SplitButton, created through $wnd with a label, an icon, a menu and
 * an optional command. Appearance and focusable calls pass unchanged to QxFormSplitButton.
 */
package org.jalsanix.qx.wrapper.ui.toolbar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.QxCommand;
import org.jalsanix.qx.wrapper.ui.form.QxFormSplitButton;
import org.jalsanix.qx.wrapper.ui.menu.QxMenu;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

public class QxToolbarSplitButton extends QxFormSplitButton {
	
	@QxJsResource (
			jsResourceFiles = "qx.ui.toolbar.SplitButton"
			)
	private static class JsResources extends QxJsResourceBuilder {
		// Marker class processed through the QxJsResource annotation
	}
	
	static {
		// Runs once at class initialization, before either constructor creates a native split
		// button.
		GWT.create(JsResources.class);
	}
	
	public QxToolbarSplitButton(String label, String icon, QxMenu menu){
		// Passes null as the command, so both constructors share the one four-argument native
		// factory.
		super(createNativeObject(label, icon, menu.getNativeObject(), null));
	}
	
	public QxToolbarSplitButton(String label, String icon, QxMenu menu, QxCommand command){
		// Both menu and command must be non-null, since each wrapper's native object is read
		// before the native button is created.
		super(createNativeObject(label, icon, menu.getNativeObject(), command.getNativeObject()));
	}
	
	
	private static native JavaScriptObject createNativeObject(String label, String icon, JavaScriptObject menu, JavaScriptObject command) /*-{
		return new $wnd.qx.ui.toolbar.SplitButton(label, icon, menu, command);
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
	
	@Override
	public boolean getFocusable() {
		return super.getFocusable();
	}
	
	@Override
	public void setFocusable(boolean focusable) {
		super.setFocusable(focusable);
	}
	
	@Override
	public void resetFocusable() {
		super.resetFocusable();
	}
	
	@Override
	public void toggleFocusable() {
		super.toggleFocusable();
	}
	
	@Override
	public boolean isFocusable() {
		return super.isFocusable();
	}
	
}
