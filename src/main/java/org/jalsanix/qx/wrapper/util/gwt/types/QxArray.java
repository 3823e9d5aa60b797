package org.jalsanix.qx.wrapper.util.gwt.types;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * A native JavaScript array as qooxdoo returns it. get() hands out the Java wrapper associated with
 * a native qooxdoo element when it has one, and the element itself otherwise.
 */
public class QxArray<T> extends JavaScriptObject {

	protected QxArray() {
	}

	/**
	 * An index out of range reads undefined, which toJavaValue turns into null.
	 */
	public final native T get(int index) /*-{
		return @org.jalsanix.qx.wrapper.util.gwt.QxHelper::toJavaValue(Ljava/lang/Object;)(this[index]);
	}-*/;

	public final native int size() /*-{
		return this.length;
	}-*/;
}
