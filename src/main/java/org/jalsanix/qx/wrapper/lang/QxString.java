/*
 * Exposes static Java helpers for string work by forwarding each call from compiled GWT code,
 * through JSNI, to the matching function on the page's qx.lang.String object, reached via $wnd
 * (the host window). The static block runs GWT.create on the annotated resource class when the
 * class is initialized, so that step is finished before any method here can run. Most methods pass
 * their arguments straight through. format and toArray add a Java-side wrapper, and trim uses the
 * browser's own string trim instead of qx.
 */
package org.jalsanix.qx.wrapper.lang;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class QxString {

	/**
	 * The annotation names the qx class that the native methods below call into; the nested class
	 * has an empty body and serves only as the GWT.create target.
	 */
	@QxJsResource(jsResourceFiles="qx.lang.String")
	private static class StringResource extends QxJsResourceBuilder {}

	static {
		GWT.create(StringResource.class);
	}

	public static native String camelCase(String string) /*-{
		return $wnd.qx.lang.String.camelCase(string);
	}-*/;

	public static native String capitalize(String string) /*-{
		return $wnd.qx.lang.String.capitalize(string);
	}-*/;

	public static native String clean(String string) /*-{
		return $wnd.qx.lang.String.clean(string);
	}-*/;

	public static native boolean contains(String string, String substring) /*-{
		return $wnd.qx.lang.String.contains(string, substring);
	}-*/;

	public static native boolean endsWith(String string, String suffix) /*-{
		return $wnd.qx.lang.String.endsWith(string, suffix);
	}-*/;
	public static native String escapeRegexpChars(String string) /*-{
		return $wnd.qx.lang.String.escapeRegexpChars(string);
	}-*/;

	public static native String firstLow(String string) /*-{
		return $wnd.qx.lang.String.firstLow(string);
	}-*/;
	public static native String firstUp(String string) /*-{
		return $wnd.qx.lang.String.firstUp(string);
	}-*/;

	/**
	 * The varargs array is converted by QxHelper.toJavaScriptArray into a JavaScriptObject before
	 * the native call; format(p) with no extra arguments passes an empty Java array, not null.
	 */
	public static String format(String pattern, String... args) {
		return native_format(pattern, QxHelper.toJavaScriptArray(args));
	}
	private static native String native_format(String pattern, JavaScriptObject args) /*-{
		return $wnd.qx.lang.String.format(pattern, args);
	}-*/;

	public static native String hyphenate(String string) /*-{
		return $wnd.qx.lang.String.hyphenate(string);
	}-*/;

	public static native String pad(String string, int length, String character) /*-{
		return $wnd.qx.lang.String.pad(string, length, character);
	}-*/;

	public static native String repeat(String string, int count) /*-{
		return $wnd.qx.lang.String.repeat(string, count);
	}-*/;

	public static native boolean startsWith(String string, String prefix) /*-{
		return $wnd.qx.lang.String.startsWith(string, prefix);
	}-*/;

	public static native String stripScripts(String string) /*-{
		return $wnd.qx.lang.String.stripScripts(string);
	}-*/;
	/**
	 * This overload passes keepBlock through as-is, while the single-argument form above leaves
	 * that parameter undefined on the JavaScript side.
	 */
	public static native String stripScripts(String string, boolean keepBlock) /*-{
		return $wnd.qx.lang.String.stripScripts(string, keepBlock);
	}-*/;

	public static native String stripTags(String string) /*-{
		return $wnd.qx.lang.String.stripTags(string);
	}-*/;

	public static QxArray<String> toArray(String str) {
		return native_toArray(str);
	}
	private static native QxArray<String> native_toArray(String string) /*-{
		return $wnd.qx.lang.String.toArray(string);
	}-*/;

	/**
	 * Unlike its neighbours this does not call qx.lang.String: a null input returns null, and
	 * otherwise String.prototype.trim removes leading and trailing whitespace.
	 */
	public static native String trim(String string) /*-{
		return string == null ? null : string.trim();
	}-*/;

	public static native String trimLeft(String string) /*-{
		return $wnd.qx.lang.String.trimLeft(string);
	}-*/;

	public static native String trimRight(String string) /*-{
		return $wnd.qx.lang.String.trimRight(string);
	}-*/;
}
