/*
 * Wraps a native qx.ui.toolbar.Separator created through $wnd; QxToolBar.addSeparator and
 * QxToolbarPart.addSeparator each build one per call. The overrides pass anonymous, appearance,
 * height and width calls unchanged to QxWidget.
 */
package org.jalsanix.qx.wrapper.ui.toolbar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

public class QxToolbarSeparator extends QxWidget {
	
	@QxJsResource (
			jsResourceFiles = "qx.ui.toolbar.Separator"
			)
	private static class JsResources extends QxJsResourceBuilder {
		// Marker class processed through the QxJsResource annotation
	}
	
	static {
		// Runs once at class initialization, before the constructor creates a native separator.
		GWT.create(JsResources.class);
	}
	
	public QxToolbarSeparator(){
		super(createNativeObject());
	}
	
	
	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.toolbar.Separator();
	}-*/;
	
	@Override
	public boolean getAnonymous() {
		return super.getAnonymous();
	}
	
	@Override
	public void setAnonymous(boolean anonymous) {
		super.setAnonymous(anonymous);
	}
	
	@Override
	public void resetAnonymous() {
		super.resetAnonymous();
	}
	
	@Override
	public void toggleAnonymous() {
		super.toggleAnonymous();
	}
	
	@Override
	public boolean isAnonymous() {
		return super.isAnonymous();
	}
	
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
	 * Null height or width values are handed to the superclass as they are; this class does no
	 * conversion of its own.
	 */
	@Override
	public void setHeight(Integer height) {
		super.setHeight(height);
	}
	
	@Override
	public Integer getHeight() {
		return super.getHeight();
	}
	
	@Override
	public void resetHeight() {
		super.resetHeight();
	}
	
	@Override
	public void setWidth(Integer width) {
		super.setWidth(width);
	}
	
	@Override
	public Integer getWidth() {
		return super.getWidth();
	}
	
	@Override
	public void resetWidth() {
		super.resetWidth();
	}

	
}
