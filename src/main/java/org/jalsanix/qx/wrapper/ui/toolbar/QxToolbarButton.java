/*
 * Wraps a native qx.ui.toolbar.Button, which each constructor builds through $wnd with a label, an
 * icon and optionally a command. The remaining methods pass appearance, focusable and show calls
 * on to QxFormButton unchanged.
 */
package org.jalsanix.qx.wrapper.ui.toolbar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.ui.core.QxCommand;
import org.jalsanix.qx.wrapper.ui.form.QxFormButton;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

public class QxToolbarButton extends QxFormButton {
	
	@QxJsResource (
			jsResourceFiles = "qx.ui.toolbar.Button"
			)
	private static class JsResources extends QxJsResourceBuilder {
		// Marker class processed through the QxJsResource annotation
	}
	
	static {
		GWT.create(JsResources.class);
	}
	
	/**
	 * The command must be non-null, since its native object is read before the native button is
	 * created; that native object, not the wrapper, becomes the third constructor argument.
	 */
	public QxToolbarButton(String label, String icon, QxCommand command){
		super(createNativeObject(label, icon, command.getNativeObject()));
	}
	public QxToolbarButton(String label, String icon){
		super(createNativeObject(label, icon));
	}
	/**
	 * The single-label and no-argument constructors pass null for the label and icon values they
	 * are not given.
	 */
	public QxToolbarButton(String label){
		super(createNativeObject(label, null));
	}
	public QxToolbarButton() {
		super(createNativeObject(null, null));
	}
	
	private static native JavaScriptObject createNativeObject(String label, String icon) /*-{
		return new $wnd.qx.ui.toolbar.Button(label, icon);
	}-*/;
	
	private static native JavaScriptObject createNativeObject(String label, String icon, JavaScriptObject command) /*-{
		return new $wnd.qx.ui.toolbar.Button(label, icon, command);
	}-*/;

	/**
	 * These overrides add no behaviour of their own; each calls the superclass method with the
	 * same arguments.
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
