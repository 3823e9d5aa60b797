/*
 * Static bridge between IMQxForm wrappers and the form-state properties of the qooxdoo MForm
 * mixin. Each public method takes the wrapper, fetches its native object and passes it to a JSNI
 * twin that calls the qooxdoo accessor of the same name, so no state is kept here. Getters
 * normalize on the way back: messages become Java strings or null, and flags become true or false.
 */
package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * The properties of qx.ui.form.MForm (valid, required and their messages), read and written on the
 * native object of the given widget; IMQxForm implementations delegate to them. A message that is
 * a qooxdoo localized string comes back as its text.
 */
public class MQxForm {

	/**
	 * The annotation names the qooxdoo class this bridge needs; it is acted on when the class is
	 * passed to GWT.create below.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.form.MForm")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs once at class initialization, so the deferred binding for the annotated class
		// happens before the first native call below.
		GWT.create(JsResources.class);
	}

	/**
	 * Only static helpers; no instances.
	 */
	private MQxForm() {
	}

	// invalidMessage

	public static void setInvalidMessage(IMQxForm widget, String message) {
		native_setInvalidMessage(widget.getNativeObject(), message);
	}

	private static native void native_setInvalidMessage(JavaScriptObject widget, String message) /*-{
		widget.setInvalidMessage(message);
	}-*/;

	public static String getInvalidMessage(IMQxForm widget) {
		return native_getInvalidMessage(widget.getNativeObject());
	}

	/**
	 * "" + rv turns a qooxdoo localized string object into its plain text, and == null catches
	 * both null and undefined, so an unset message yields null rather than "undefined".
	 */
	private static native String native_getInvalidMessage(JavaScriptObject widget) /*-{
		var rv = widget.getInvalidMessage();
		return rv == null ? null : "" + rv;
	}-*/;

	public static void resetInvalidMessage(IMQxForm widget) {
		native_resetInvalidMessage(widget.getNativeObject());
	}

	private static native void native_resetInvalidMessage(JavaScriptObject widget) /*-{
		widget.resetInvalidMessage();
	}-*/;

	// required

	public static void setRequired(IMQxForm widget, boolean required) {
		native_setRequired(widget.getNativeObject(), required);
	}

	private static native void native_setRequired(JavaScriptObject widget, boolean required) /*-{
		widget.setRequired(required);
	}-*/;

	public static boolean getRequired(IMQxForm widget) {
		return native_getRequired(widget.getNativeObject());
	}

	/**
	 * !! coerces the JavaScript result to a real boolean, so undefined or null from qooxdoo reads
	 * as false instead of crossing into Java as a non-boolean.
	 */
	private static native boolean native_getRequired(JavaScriptObject widget) /*-{
		return !!widget.getRequired();
	}-*/;

	public static boolean isRequired(IMQxForm widget) {
		return native_isRequired(widget.getNativeObject());
	}

	/**
	 * Same property as getRequired; qooxdoo generates is and toggle accessors for boolean
	 * properties.
	 */
	private static native boolean native_isRequired(JavaScriptObject widget) /*-{
		return !!widget.isRequired();
	}-*/;

	public static void resetRequired(IMQxForm widget) {
		native_resetRequired(widget.getNativeObject());
	}

	/**
	 * Restores the property's initial value rather than forcing false.
	 */
	private static native void native_resetRequired(JavaScriptObject widget) /*-{
		widget.resetRequired();
	}-*/;

	public static void toggleRequired(IMQxForm widget) {
		native_toggleRequired(widget.getNativeObject());
	}

	/**
	 * Flips whatever value is current, for example false becomes true.
	 */
	private static native void native_toggleRequired(JavaScriptObject widget) /*-{
		widget.toggleRequired();
	}-*/;

	// requiredInvalidMessage

	public static void setRequiredInvalidMessage(IMQxForm widget, String requiredInvalidMessage) {
		native_setRequiredInvalidMessage(widget.getNativeObject(), requiredInvalidMessage);
	}

	private static native void native_setRequiredInvalidMessage(JavaScriptObject widget, String requiredInvalidMessage) /*-{
		widget.setRequiredInvalidMessage(requiredInvalidMessage);
	}-*/;

	public static String getRequiredInvalidMessage(IMQxForm widget) {
		return native_getRequiredInvalidMessage(widget.getNativeObject());
	}

	/**
	 * Same conversion as native_getInvalidMessage: localized text to its string, and null or
	 * undefined to null.
	 */
	private static native String native_getRequiredInvalidMessage(JavaScriptObject widget) /*-{
		var rv = widget.getRequiredInvalidMessage();
		return rv == null ? null : "" + rv;
	}-*/;

	public static void resetRequiredInvalidMessage(IMQxForm widget) {
		native_resetRequiredInvalidMessage(widget.getNativeObject());
	}

	private static native void native_resetRequiredInvalidMessage(JavaScriptObject widget) /*-{
		widget.resetRequiredInvalidMessage();
	}-*/;

	// valid

	public static void setValid(IMQxForm widget, boolean valid) {
		native_setValid(widget.getNativeObject(), valid);
	}

	/**
	 * A changed value fires qooxdoo's changeValid event, which QxAbstractField turns into a
	 * QxChangeValidEvent for its handlers.
	 */
	private static native void native_setValid(JavaScriptObject widget, boolean valid) /*-{
		widget.setValid(valid);
	}-*/;

	public static boolean getValid(IMQxForm widget) {
		return native_getValid(widget.getNativeObject());
	}

	private static native boolean native_getValid(JavaScriptObject widget) /*-{
		return !!widget.getValid();
	}-*/;

	public static boolean isValid(IMQxForm widget) {
		return native_isValid(widget.getNativeObject());
	}

	/**
	 * Same value as getValid, through the generated is accessor.
	 */
	private static native boolean native_isValid(JavaScriptObject widget) /*-{
		return !!widget.isValid();
	}-*/;

	public static void resetValid(IMQxForm widget) {
		native_resetValid(widget.getNativeObject());
	}

	private static native void native_resetValid(JavaScriptObject widget) /*-{
		widget.resetValid();
	}-*/;

	public static void toggleValid(IMQxForm widget) {
		native_toggleValid(widget.getNativeObject());
	}

	private static native void native_toggleValid(JavaScriptObject widget) /*-{
		widget.toggleValid();
	}-*/;
}
