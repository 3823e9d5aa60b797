package org.jalsanix.qx.wrapper.core;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * A Java wrapper around one native qooxdoo object.
 */
public interface IQxObject {

	/**
	 * The native qooxdoo object behind this wrapper.
	 */
	JavaScriptObject getNativeObject();

	/**
	 * The same object as getNativeObject().
	 */
	JavaScriptObject getNative();
}
