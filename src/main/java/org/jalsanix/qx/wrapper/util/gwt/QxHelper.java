package org.jalsanix.qx.wrapper.util.gwt;

import java.util.Map;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.core.IQxObject;

/**
 * Conversions between Java values and native JavaScript values, and the association of a native
 * qooxdoo object with its Java wrapper.
 */
public class QxHelper {

	/**
	 * The wrapper associated with the native object, or null when there is none.
	 */
	public static native Object getAssociatedObject(JavaScriptObject nativeObject) /*-{
		return (nativeObject && nativeObject.$$gwtWrapper) || null;
	}-*/;

	/**
	 * Stores the wrapper as $$gwtWrapper, the property that getAssociatedObject and toJavaValue
	 * read. A null native object is ignored.
	 */
	public static native void setAssociatedObject(JavaScriptObject nativeObject, Object wrapper) /*-{
		if (nativeObject) {
			nativeObject.$$gwtWrapper = wrapper;
		}
	}-*/;

	/**
	 * A Java value as JavaScript sees it: a wrapper becomes its native object, a number a
	 * JavaScript number, a String or Boolean stays as it is.
	 */
	public static Object toJavaScriptValue(Object value) {
		if (value instanceof IQxObject) {
			return ((IQxObject) value).getNativeObject();
		}
		if (value instanceof Number) {
			// Every Number type reaches JavaScript as a double. A long above 2^53 loses precision,
			// so 2^53 + 1 becomes 2^53.
			return Double.valueOf(((Number) value).doubleValue());
		}
		return value;
	}

	/**
	 * A value as qooxdoo hands it to Java: the wrapper associated with a native object when there
	 * is one, otherwise the value itself; undefined gives null.
	 */
	public static native Object toJavaValue(Object value) /*-{
		return value == null ? null : (value.$$gwtWrapper || value);
	}-*/;

	/**
	 * A JavaScript array of the elements converted by toJavaScriptValue; null gives null.
	 */
	public static JavaScriptObject toJavaScriptArray(Object[] values) {
		if (values == null) {
			return null;
		}
		JavaScriptObject rv = JavaScriptObject.createArray();
		for (Object value : values) {
			push(rv, toJavaScriptValue(value));
		}
		return rv;
	}

	public static JavaScriptObject toJavaScriptArray(int[] values) {
		if (values == null) {
			return null;
		}
		JavaScriptObject rv = JavaScriptObject.createArray();
		for (int value : values) {
			// Boxed as a Double for the same reason as in toJavaScriptValue.
			push(rv, Double.valueOf(value));
		}
		return rv;
	}

	public static native void push(JavaScriptObject array, Object value) /*-{
		array.push(value);
	}-*/;

	public static native int[] toJavaIntArray(JavaScriptObject array) /*-{
		if (!array) {
			return null;
		}
		var rv = @org.jalsanix.qx.wrapper.util.gwt.QxHelper::newIntArray(I)(array.length);
		for (var i = 0; i < array.length; i++) {
			rv[i] = array[i] | 0;
		}
		return rv;
	}-*/;

	private static int[] newIntArray(int length) {
		return new int[length];
	}

	/**
	 * A JavaScript object with the map's keys and values; null gives null.
	 */
	public static JavaScriptObject toJavaScriptStringMap(Map<String, String> map) {
		if (map == null) {
			return null;
		}
		JavaScriptObject rv = JavaScriptObject.createObject();
		for (Map.Entry<String, String> e : map.entrySet()) {
			// A null value is stored as null under its key.
			put(rv, e.getKey(), e.getValue());
		}
		return rv;
	}

	private static native void put(JavaScriptObject object, String key, String value) /*-{
		object[key] = value;
	}-*/;
}
