package org.jalsanix.qx.wrapper.util.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * A map of layout properties, as qooxdoo's add(child, options) and
 * LayoutItem.setLayoutProperties(props) take it, such as {edge: "north"} for a Dock layout,
 * {left: 10, top: 20} for a Canvas layout or {row: 0, column: 1} for a Grid layout.
 */
public class QxOption extends JavaScriptObject {

	/**
	 * The edges of a Dock layout; each constant is sent as its lower-case name.
	 */
	public enum Edge {
		NORTH, SOUTH, EAST, WEST, CENTER
	}

	protected QxOption() {
	}

	/**
	 * A null edge throws a NullPointerException. CENTER is sent as "center".
	 */
	public static QxOption edge(Edge edge) {
		return create("edge", edge.name().toLowerCase());
	}

	private static native QxOption create(String key, String value) /*-{
		var rv = {};
		rv[key] = value;
		return rv;
	}-*/;

	public static native QxOption leftTop(int left, int top) /*-{
		return {left: left, top: top};
	}-*/;

	public static native QxOption rowColumn(int row, int column) /*-{
		return {row: row, column: column};
	}-*/;

	/**
	 * One map holding the properties of all the given maps, a later map winning over an earlier
	 * one for the same key; null when none (or only nulls) are given.
	 */
	public static QxOption merge(QxOption... options) {
		// A null array, as in merge((QxOption[]) null), gives null as well.
		if (options == null) {
			return null;
		}
		QxOption rv = null;
		for (QxOption option : options) {
			if (option != null) {
				if (rv == null) {
					// Created only on the first non-null option, so input of only nulls gives
					// null, not an empty map.
					rv = JavaScriptObject.createObject().cast();
				}
				// For example, merge(leftTop(10, 20), rowColumn(0, 1)) gives {left: 10, top: 20,
				// row: 0, column: 1}.
				rv.putAll(option);
			}
		}
		return rv;
	}

	/**
	 * Only own properties are copied, and their values are shared, not copied.
	 */
	private final native void putAll(QxOption other) /*-{
		for (var key in other) {
			if (Object.prototype.hasOwnProperty.call(other, key)) {
				this[key] = other[key];
			}
		}
	}-*/;
}
