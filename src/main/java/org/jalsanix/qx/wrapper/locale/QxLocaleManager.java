/*
 * Wraps the page's single qx.locale.Manager instance so Java code can read and switch the current
 * locale and register translations. Instances are made only through getInstance, because the
 * constructor is private. Every instance method reaches the native manager through
 * QxObject.getNativeObject. Methods that take Java maps or argument arrays convert them with
 * QxHelper before the private native call, while the plain string getters and setters call the
 * manager directly.
 */
package org.jalsanix.qx.wrapper.locale;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import java.util.Map;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class QxLocaleManager extends QxObject {

	@QxJsResource(jsResourceFiles="qx.locale.Manager")
	private static class LocaleManagerResource extends QxJsResourceBuilder {}

	static {
		GWT.create(LocaleManagerResource.class);
	}

	private QxLocaleManager(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	private static native JavaScriptObject native_getInstance() /*-{
		return $wnd.qx.locale.Manager.getInstance();
	}-*/;

	public native void setLocale(String locale) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setLocale(locale);
	}-*/;

	public native String getLocale() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getLocale();
	}-*/;

	public native void resetLocale() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetLocale();
	}-*/;

	/**
	 * addLocale and addTranslation both convert the map with QxHelper.toJavaScriptStringMap and
	 * differ only in which manager method receives it.
	 */
	public void addLocale(String localeCode, Map<String, String> translationMap) {
		native_addLocale(localeCode, QxHelper.toJavaScriptStringMap(translationMap));
	}
	private native void native_addLocale(String localeCode, JavaScriptObject translationMap) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addLocale(localeCode, translationMap);
	}-*/;

	public void addTranslation(String localeCode, Map<String, String> translationMap) {
		native_addTranslation(localeCode, QxHelper.toJavaScriptStringMap(translationMap));
	}
	private native void native_addTranslation(String localeCode, JavaScriptObject translationMap) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addTranslation(localeCode, translationMap);
	}-*/;

	public QxArray<String> getAvailableLocales() {
		return native_getAvailableLocales();
	}
	private native QxArray<String> native_getAvailableLocales() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getAvailableLocales();
	}-*/;

	public native String getLanguage() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getLanguage();
	}-*/;

	public native String getTerritory() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getTerritory();
	}-*/;

	/**
	 * The Object[] args go through QxHelper.toJavaScriptArray before reaching the native localize
	 * call; translate below follows the same path.
	 */
	public String localize(String messageId, Object[] args, String locale) {
		return native_localize(messageId, QxHelper.toJavaScriptArray(args), locale);
	}

	private native String native_localize(String messageId, JavaScriptObject args, String locale) /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().localize(messageId, args, locale);
	}-*/;

	public String translate(String messageId, Object[] args, String locale) {
		return native_translate(messageId, QxHelper.toJavaScriptArray(args), locale);
	}

	private native String native_translate(String messageId, JavaScriptObject args, String locale) /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().translate(messageId, args, locale);
	}-*/;

	/**
	 * Returns null if the native getInstance yields null. Otherwise it reuses a wrapper already
	 * associated with the native object, as found by QxHelper.getAssociatedObject, and builds a
	 * new QxLocaleManager only when none is found.
	 */
	public static QxLocaleManager getInstance() {
		JavaScriptObject o = native_getInstance();
		QxLocaleManager rv = null;
		if (o != null) {
			rv = (QxLocaleManager) QxHelper.getAssociatedObject(o);
			if (rv == null) {
				rv = new QxLocaleManager(o);
			}
		}
		return rv;
	}
}
