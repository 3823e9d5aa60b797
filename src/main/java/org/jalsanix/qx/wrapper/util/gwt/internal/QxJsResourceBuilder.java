package org.jalsanix.qx.wrapper.util.gwt.internal;

/**
 * Base of the markers that a wrapper GWT.create()s. The generator (QxJsResourceGenerator) makes a
 * subclass whose constructor checks that every qooxdoo class named by the marker's QxJsResource
 * annotation is loaded, and throws an IllegalStateException naming the first one that is not.
 */
public class QxJsResourceBuilder {

	/**
	 * Throws IllegalStateException when the qooxdoo class of the given name is not loaded.
	 */
	protected static void require(String qxClassName) {
		if (!isLoaded(qxClassName)) {
			throw new IllegalStateException("qooxdoo class " + qxClassName
					+ " is not loaded: load a qooxdoo bundle that includes it before the GWT module");
		}
	}

	/**
	 * Walks the dotted name down from $wnd and stops at the first missing part. A part whose value
	 * is falsy also counts as not loaded.
	 */
	private static native boolean isLoaded(String qxClassName) /*-{
		var o = $wnd;
		var parts = qxClassName.split('.');
		for (var i = 0; i < parts.length && o; i++) {
			o = o[parts[i]];
		}
		return !!o;
	}-*/;
}
