/*
 * Gives Java code static access to the page's qx.log.Logger: logging at four levels, tracing,
 * clearing, and reading or setting the level and threshold. The logging methods unwrap their
 * IQxObject argument with getNative and pass that native object to the logger alongside the
 * message. Level values cross the boundary as lowercase strings.
 */
package org.jalsanix.qx.wrapper.log;

import com.google.gwt.core.client.GWT;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

@SuppressWarnings("unused")
public class QxLogger {

	@QxJsResource(jsResourceFiles="qx.log.Logger")
	private static class LoggerResource extends QxJsResourceBuilder {}

	static {
		GWT.create(LoggerResource.class);
	}

	public static enum Level {
		DEBUG,
		INFO,
		WARN,
		ERROR
	}

	public static native void clear() /*-{
		$wnd.qx.log.Logger.clear();
	}-*/;

	public static native void debug(IQxObject object, String message) /*-{
		var nativeObject = object.@org.jalsanix.qx.wrapper.core.IQxObject::getNative()();
		$wnd.qx.log.Logger.debug(nativeObject, message);
	}-*/;
	public static native void error(IQxObject object, String message) /*-{
		var nativeObject = object.@org.jalsanix.qx.wrapper.core.IQxObject::getNative()();
		$wnd.qx.log.Logger.error(nativeObject, message);
	}-*/;

	/**
	 * The native level string is uppercased and looked up with Level.valueOf, so "warn" becomes
	 * WARN. A name outside the four constants throws IllegalArgumentException, and a null result
	 * throws NullPointerException.
	 */
	public static Level getLevel() {
		return Level.valueOf(native_getLevel().toUpperCase());
	}
	private static native String native_getLevel() /*-{
		return $wnd.qx.log.Logger.getLevel();
	}-*/;
	public static native int getTreshold() /*-{
		return $wnd.qx.log.Logger.getTreshold();
	}-*/;

	public static native void info(IQxObject object, String message) /*-{
		var nativeObject = object.@org.jalsanix.qx.wrapper.core.IQxObject::getNative()();
		$wnd.qx.log.Logger.info(nativeObject, message);
	}-*/;

	/**
	 * This is the reverse of getLevel: Level.ERROR is sent as "error".
	 */
	public static void setLevel(Level value) {
		native_setLevel(value.name().toLowerCase());
	}
	private static native void native_setLevel(String level) /*-{
		$wnd.qx.log.Logger.setLevel(level);
	}-*/;

	public static native void setTreshold(int threshold) /*-{
		$wnd.qx.log.Logger.setTreshold(threshold);
	}-*/;

	/**
	 * trace sends only the unwrapped object, with no message.
	 */
	public static native void trace(IQxObject object) /*-{
		var nativeObject = object.@org.jalsanix.qx.wrapper.core.IQxObject::getNative()();
		$wnd.qx.log.Logger.trace(nativeObject);
	}-*/;

	public static native void warn(IQxObject object, String message) /*-{
		var nativeObject = object.@org.jalsanix.qx.wrapper.core.IQxObject::getNative()();
		$wnd.qx.log.Logger.warn(nativeObject, message);
	}-*/;
}
