/*
 * Reads locale-specific date data from the page's qx.locale.Date object via JSNI: day and month
 * names, format patterns, AM/PM markers and weekend days. Public methods that take the nested
 * enums turn each constant into the lowercase string the JavaScript side receives, then delegate
 * to a private native method. The other methods pass their arguments through unchanged. The static
 * block triggers GWT.create on the annotated resource class when the class is initialized.
 */
package org.jalsanix.qx.wrapper.locale;

import com.google.gwt.core.client.GWT;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class QxLocaleDate {

	@QxJsResource(jsResourceFiles="qx.locale.Date")
	private static class LocaleDateResource extends QxJsResourceBuilder {}

	static {
		GWT.create(LocaleDateResource.class);
	}

	/**
	 * Constants are sent as lowercase names with underscores turned into hyphens, so STAND_ALONE
	 * becomes "stand-alone" and FORMAT becomes "format".
	 */
	public static enum Context {
		FORMAT,
		STAND_ALONE;
	}

	public static enum Format {
		SHORT,
		MEDIUM,
		LONG,
		FULL
	}

	public static enum Length {
		ABBREVIATED,
		NARROW,
		WIDE
	}

	public static native String getAmMarker(String locale) /*-{
		return $wnd.qx.locale.Date.getAmMarker(locale);
	}-*/;

	/**
	 * Format.MEDIUM is sent as "medium". A null size throws NullPointerException at name() before
	 * any native call is made.
	 */
	public static String getDateFormat(Format size, String locale) {
		return native_getDateFormat(size.name().toLowerCase(), locale);
	}

	private static native String native_getDateFormat(String size, String locale) /*-{
		return $wnd.qx.locale.Date.getDateFormat(size, locale);
	}-*/;

	/**
	 * Both sizes are taken as raw strings, so no enum conversion happens here and callers must
	 * supply the lowercase form themselves.
	 */
	public static native String getDateTimeFormat(String dateSize, String timeSize, String locale) /*-{
		return $wnd.qx.locale.Date.getDateTimeFormat(dateSize, timeSize, locale);
	}-*/;

	public static String getDayName(Length length, int day, String locale, Context context) {
		// Example: (Length.WIDE, 1, "en", Context.STAND_ALONE) reaches the native call as ("wide",
		// 1, "en", "stand-alone"); the day index is passed through unchanged.
		return native_getDayName(length.name().toLowerCase(), day, locale, context.name().toLowerCase().replace('_', '-'));
	}

	private static native String native_getDayName(String length, int day, String locale, String context) /*-{
		return $wnd.qx.locale.Date.getDayName(length, day, locale, context);
	}-*/;

	public static QxArray<String> getDayNames(Length length, String locale, Context context) {
		return native_getDayNames(length.name().toLowerCase(), locale, context.name().toLowerCase().replace('_', '-'));
	}

	private static native QxArray<String> native_getDayNames(String length, String locale, String context) /*-{
		return $wnd.qx.locale.Date.getDayNames(length, locale, context);
	}-*/;

	public static String getMonthName(Length length, int month, String locale, Context context) {
		return native_getMonthName(length.name().toLowerCase(), month, locale, context.name().toLowerCase().replace('_', '-'));
	}

	private static native String native_getMonthName(String length, int month, String locale, String context) /*-{
		return $wnd.qx.locale.Date.getMonthName(length, month, locale, context);
	}-*/;

	public static QxArray<String> getMonthNames(Length length, String locale, Context context) {
		return native_getMonthNames(length.name().toLowerCase(), locale, context.name().toLowerCase().replace('_', '-'));
	}

	private static native QxArray<String> native_getMonthNames(String length, String locale, String context) /*-{
		return $wnd.qx.locale.Date.getMonthNames(length, locale, context);
	}-*/;

	public static native String getPmMarker(String locale) /*-{
		return $wnd.qx.locale.Date.getPmMarker(locale);
	}-*/;

	public static String getTimeFormat(Format size, String locale) {
		return native_getTimeFormat(size.name().toLowerCase(), locale);
	}

	private static native String native_getTimeFormat(String size, String locale) /*-{
		return $wnd.qx.locale.Date.getTimeFormat(size, locale);
	}-*/;

	public static native int getWeekendEnd(String locale) /*-{
		return $wnd.qx.locale.Date.getWeekendEnd(locale);
	}-*/;
	public static native int getWeekendStart(String locale) /*-{
		return $wnd.qx.locale.Date.getWeekendStart(locale);
	}-*/;

	public static native int getWeekStart(String locale) /*-{
		return $wnd.qx.locale.Date.getWeekStart(locale);
	}-*/;

	/**
	 * The day index and locale go straight through; no range check is made on the Java side.
	 */
	public static native boolean isWeekend(int day, String locale) /*-{
		return $wnd.qx.locale.Date.isWeekend(day, locale);
	}-*/;
}
