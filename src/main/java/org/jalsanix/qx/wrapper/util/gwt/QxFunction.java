package org.jalsanix.qx.wrapper.util.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * A native JavaScript function, as qooxdoo properties of type Function hold it.
 */
public class QxFunction extends JavaScriptObject {

	/**
	 * GWT overlay types need a protected constructor; instances come only from JavaScript.
	 */
	protected QxFunction() {
	}

	/**
	 * A native function whose return value is not used.
	 */
	public static class Void extends QxFunction {

		protected Void() {
		}
	}
}
