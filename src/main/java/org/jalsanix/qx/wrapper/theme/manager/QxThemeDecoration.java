/*
 * Wraps the page's qx.theme.manager.Decoration singleton so Java code can set, read and reset the
 * decoration theme. getInstance and getTheme reuse a wrapper found by QxHelper.getAssociatedObject
 * or build a new one. setTheme unwraps a QxTheme into its native object before the call.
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
public class QxThemeDecoration extends QxObject {

	@QxJsResource(jsResourceFiles = "qx.theme.manager.Decoration")
	private static class ThemeDecorationResource extends QxJsResourceBuilder {
	}

	static {
		GWT.create(ThemeDecorationResource.class);
	}

	public QxThemeDecoration(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	private static native JavaScriptObject native_getInstance() /*-{
		return $wnd.qx.theme.manager.Decoration.getInstance();
	}-*/;

	/**
	 * Returns null if the native getInstance yields null, so callers must check the result before
	 * using it.
	 */
	public static QxThemeDecoration getInstance() {
		JavaScriptObject o = native_getInstance();
		QxThemeDecoration rv = null;
		if (o != null) {
			rv = (QxThemeDecoration) QxHelper.getAssociatedObject(o);
			if (rv == null) {
				rv = new QxThemeDecoration(o);
			}
		}
		return rv;
	}

	/**
	 * A null theme reaches the native setTheme as null, because the && short-circuits before
	 * getNativeObject is called.
	 */
	public native void setTheme(QxTheme theme) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setTheme(theme && theme.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;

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
