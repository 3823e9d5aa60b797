/*
 * Wraps a native qx.ui.toolbar.CheckBox, created through $wnd by the public constructors.
 * Appearance, focusable and show calls pass unchanged to QxFormToggleButton.
 */
package org.jalsanix.qx.wrapper.ui.toolbar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.ui.form.QxFormToggleButton;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

public class QxToolbarCheckBox extends QxFormToggleButton {
	
	@QxJsResource (
			jsResourceFiles = "qx.ui.toolbar.CheckBox"
			)
	private static class JsResources extends QxJsResourceBuilder {
		// Marker class processed through the QxJsResource annotation
	}
	
	static {
		// Runs once at class initialization, before either public constructor creates a native
		// check box.
		GWT.create(JsResources.class);
	}
	
	public QxToolbarCheckBox(String label, String icon){
		super(createNativeObject(label, icon));
	}
	
	/**
	 * Uses the one-argument native constructor, so no icon argument is passed at all rather than
	 * an explicit null.
	 */
	public QxToolbarCheckBox(String label){
		super(createNativeObject(label));
	}
	
	/**
	 * Lets a subclass supply its own native object; QxToolbarRadioButton uses it to build a native
	 * RadioButton instead of a CheckBox.
	 */
	protected QxToolbarCheckBox(JavaScriptObject nativeObject){
		super(nativeObject);
	}
	
	private static native JavaScriptObject createNativeObject(String label, String icon) /*-{
		return new $wnd.qx.ui.toolbar.CheckBox(label, icon);
	}-*/;
	
	private static native JavaScriptObject createNativeObject(String label) /*-{
		return new $wnd.qx.ui.toolbar.CheckBox(label);
	}-*/;

	/**
	 * Like every other override in this class, this only calls the superclass method.
	 */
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

	
	@Override
	public void setShow(QxAtom.Show show) {
		super.setShow(show);
	}
	
	@Override
	public QxAtom.Show getShow() {
		return super.getShow();
	}
	
	@Override
	public void resetShow() {
		super.resetShow();
	}
	
}
