package org.jalsanix.qx.wrapper.event.type.gwt.struct;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * The data map of a table's columnVisibilityMenuCreateStart and columnVisibilityMenuCreateEnd
 * events: {table, menu, columnButton}. The getters return the native qooxdoo objects;
 * QxHelper.getAssociatedObject gives their Java wrappers.
 */
public class QxColumnVisibilityMenuData extends JavaScriptObject {

	/**
	 * Overlay only: the getters return native objects, and the Java wrappers must be looked up
	 * separately.
	 */
	protected QxColumnVisibilityMenuData() {
	}

	/**
	 * The native table (a qx.ui.table.Table) whose menu is being built.
	 */
	public final native JavaScriptObject getTable() /*-{
		return this.table;
	}-*/;

	/**
	 * The native column visibility menu, to which listeners may add items.
	 */
	public final native JavaScriptObject getMenu() /*-{
		return this.menu;
	}-*/;

	/**
	 * The native column button that opens the menu.
	 */
	public final native JavaScriptObject getColumnButton() /*-{
		return this.columnButton;
	}-*/;

}
