/*
 * Wraps a native theme object and lists its decoration names.
 */
package org.jalsanix.qx.wrapper.theme;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

@SuppressWarnings("unused")
public class QxTheme extends QxObject {

	public QxTheme(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	public QxArray<String> getDecorationNames() {
		return native_getDecorations();
	}

	/**
	 * Collects the keys of the native decorations property with for-in into a new array; if that
	 * property is undefined or null, the loop runs zero times and an empty array is returned.
	 */
	private native QxArray<String> native_getDecorations() /*-{
		var names = [];
		for (var name in this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().decorations) {
			names.push(name);
		}
		return names;
	}-*/;
}
