/*
 * Wraps the page's qx.theme.manager.Font singleton so Java code can set, read, reset and resolve
 * against the current font theme. getInstance and getTheme both map a native object back to a Java
 * wrapper, reusing one found by QxHelper.getAssociatedObject and constructing a new one otherwise.
 * setTheme goes the other way, unwrapping a QxTheme before the native call.
 */
package org.jalsanix.qx.wrapper.theme.manager;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.theme.QxTheme;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

@SuppressWarnings("unused")
public class QxFontTheme extends QxObject {

	@QxJsResource(jsResourceFiles = "qx.theme.manager.Font")
	private static class FontThemeResource extends QxJsResourceBuilder {
	}

	static {
		GWT.create(FontThemeResource.class);
	}

	public QxFontTheme(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	private static native JavaScriptObject native_getInstance() /*-{
		return $wnd.qx.theme.manager.Font.getInstance();
	}-*/;

	public static QxFontTheme getInstance() {
		JavaScriptObject o = native_getInstance();
		QxFontTheme rv = null;
		if (o != null) {
			rv = (QxFontTheme) QxHelper.getAssociatedObject(o);
			if (rv == null) {
				rv = new QxFontTheme(o);
			}
		}
		return rv;
	}

	/**
	 * The && guard sends null to the native setTheme when theme is null, instead of calling
	 * getNativeObject on it.
	 */
	public native void setTheme(QxTheme theme) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setTheme(theme && theme.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;

	public native Object resolve(String id) /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resolve(id);
	}-*/;

	/**
	 * Returns null when the native getTheme returns null; otherwise a QxTheme is reused or built,
	 * as in getInstance.
	 */
	public QxTheme getTheme() {
		JavaScriptObject o = native_getTheme();
		QxTheme rv = null;
		if (o != null) {
			rv = (QxTheme) QxHelper.getAssociatedObject(o);
			if (rv == null) {
				rv = new QxTheme(o);
			}
		}
		return rv;
	}

	private native JavaScriptObject native_getTheme()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getTheme();
	}-*/;

	public native void resetTheme() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetTheme();
	}-*/;
}
