package org.jalsanix.qx.wrapper.ui.core;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * The calls of qx.ui.core.MBlocker, made on the native object of the given widget; IMQxBlocker
 * implementations delegate to them. qooxdoo 7 blocks the content with the same blocker as the
 * widget, so the ...Content queries and unblocks are those of the widget's blocker.
 */
public class MQxBlocker {

	/**
	 * The annotation names the qooxdoo class whose script the JsResources builder is tied to.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.core.MBlocker")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Done in the static initializer, so it runs once, before the first call of any method
		// below.
		GWT.create(JsResources.class);
	}

	/**
	 * There are no instances; every call is static and takes the widget.
	 */
	private MQxBlocker() {
	}

	/**
	 * A CSS color or a color name of the theme; null for none.
	 */
	public static void setBlockerColor(IMQxBlocker widget, String color) {
		// widget must not be null, because its native object is fetched without a check.
		native_setBlockerColor(widget.getNativeObject(), color);
	}

	private static native void native_setBlockerColor(JavaScriptObject widget, String color) /*-{
		widget.setBlockerColor(color);
	}-*/;

	public static String getBlockerColor(IMQxBlocker widget) {
		return native_getBlockerColor(widget.getNativeObject());
	}

	/**
	 * A value that is not a string comes back as its String() form; both null and undefined give
	 * null, since == null matches both.
	 */
	private static native String native_getBlockerColor(JavaScriptObject widget) /*-{
		var rv = widget.getBlockerColor();
		return rv == null ? null : String(rv);
	}-*/;

	public static void resetBlockerColor(IMQxBlocker widget) {
		native_resetBlockerColor(widget.getNativeObject());
	}

	/**
	 * Drops the set color, so the themed or initial value applies again.
	 */
	private static native void native_resetBlockerColor(JavaScriptObject widget) /*-{
		widget.resetBlockerColor();
	}-*/;

	/**
	 * qooxdoo's opacity runs from 0 (transparent) to 1 (opaque).
	 */
	public static void setBlockerOpacity(IMQxBlocker widget, int opacity) {
		// Only 0 and 1 lie in that range for an int.
		native_setBlockerOpacity(widget.getNativeObject(), opacity);
	}

	private static native void native_setBlockerOpacity(JavaScriptObject widget, int opacity) /*-{
		widget.setBlockerOpacity(opacity);
	}-*/;

	/**
	 * The opacity rounded to an int, so 0 or 1.
	 */
	public static int getBlockerOpacity(IMQxBlocker widget) {
		return native_getBlockerOpacity(widget.getNativeObject());
	}

	/**
	 * Math.round then | 0 gives a 32-bit int: 0.4 gives 0 and 0.5 gives 1. A missing value gives
	 * NaN or 0, and | 0 turns both into 0.
	 */
	private static native int native_getBlockerOpacity(JavaScriptObject widget) /*-{
		return Math.round(widget.getBlockerOpacity()) | 0;
	}-*/;

	public static void resetBlockerOpacity(IMQxBlocker widget) {
		native_resetBlockerOpacity(widget.getNativeObject());
	}

	/**
	 * Drops the set opacity, so the themed or initial value applies again.
	 */
	private static native void native_resetBlockerOpacity(JavaScriptObject widget) /*-{
		widget.resetBlockerOpacity();
	}-*/;

	/**
	 * Puts the blocker over the widget; each block() needs an unblock().
	 */
	public static void block(IMQxBlocker widget) {
		native_block(widget.getNativeObject());
	}

	private static native void native_block(JavaScriptObject widget) /*-{
		widget.block();
	}-*/;

	public static boolean isBlocked(IMQxBlocker widget) {
		return native_isBlocked(widget.getNativeObject());
	}

	/**
	 * !! turns an undefined or null answer into false, because a Java boolean cannot hold either.
	 */
	private static native boolean native_isBlocked(JavaScriptObject widget) /*-{
		return !!widget.isBlocked();
	}-*/;

	public static void unblock(IMQxBlocker widget) {
		native_unblock(widget.getNativeObject());
	}

	private static native void native_unblock(JavaScriptObject widget) /*-{
		widget.unblock();
	}-*/;

	/**
	 * Removes the blocker whatever the number of block() calls.
	 */
	public static void forceUnblock(IMQxBlocker widget) {
		native_forceUnblock(widget.getNativeObject());
	}

	private static native void native_forceUnblock(JavaScriptObject widget) /*-{
		widget.forceUnblock();
	}-*/;

	/**
	 * Blocks the children whose zIndex is below the given one.
	 */
	public static void blockContent(IMQxBlocker widget, int zIndex) {
		native_blockContent(widget.getNativeObject(), zIndex);
	}

	private static native void native_blockContent(JavaScriptObject widget, int zIndex) /*-{
		widget.blockContent(zIndex);
	}-*/;

	/**
	 * This is also true after a plain block(), because the blocker is shared.
	 */
	public static boolean isContentBlocked(IMQxBlocker widget) {
		return isBlocked(widget);
	}

	public static void unblockContent(IMQxBlocker widget) {
		unblock(widget);
	}

	public static void forceUnblockContent(IMQxBlocker widget) {
		forceUnblock(widget);
	}

	/**
	 * The widget's blocker, created on first use.
	 */
	public static QxBlocker getBlocker(IMQxBlocker widget) {
		// The native getter creates the blocker, so null only comes back when it yields nothing.
		JavaScriptObject o = native_getBlocker(widget.getNativeObject());
		if (o == null) {
			return null;
		}
		// An already associated wrapper is reused, so callers get the same QxBlocker for the same
		// native blocker.
		QxBlocker rv = (QxBlocker) QxHelper.getAssociatedObject(o);
		if (rv == null) {
			rv = new QxBlocker(o);
		}
		return rv;
	}

	/**
	 * || null maps undefined to null, so the null check in getBlocker catches it.
	 */
	private static native JavaScriptObject native_getBlocker(JavaScriptObject widget) /*-{
		return widget.getBlocker() || null;
	}-*/;
}
