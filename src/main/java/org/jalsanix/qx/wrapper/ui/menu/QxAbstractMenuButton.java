package org.jalsanix.qx.wrapper.ui.menu;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.QxCommand;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.menu.AbstractButton, the base of the items of a menu: a label, an icon, a sub menu
 * and the command executed with the item.
 */
public abstract class QxAbstractMenuButton extends QxWidget {

	@QxJsResource(jsResourceFiles = "qx.ui.menu.AbstractButton")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps the native item that a subclass created.
	 */
	protected QxAbstractMenuButton(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	public native void setLabel(String label) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setLabel(label);
	}-*/;

	public native void setIcon(String icon) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setIcon(icon);
	}-*/;

	/**
	 * The sub menu opened by the item; null removes it.
	 */
	public void setMenu(QxMenu menu) {
		// Only the native menu, or null, is handed on; this item keeps no reference to the QxMenu
		// wrapper.
		native_setMenu(menu == null ? null : menu.getNativeObject());
	}

	private native void native_setMenu(JavaScriptObject menu) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMenu(menu);
	}-*/;

	/**
	 * The command executed with the item (its shortcut is shown beside the label); null removes
	 * it.
	 */
	public void setCommand(QxCommand command) {
		// Only the native command, or null, is handed on.
		native_setCommand(command == null ? null : command.getNativeObject());
	}

	private native void native_setCommand(JavaScriptObject command) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setCommand(command);
	}-*/;

	/**
	 * The command executed with the item, or null.
	 */
	public QxCommand getCommand() {
		JavaScriptObject o = native_getCommand();
		if (o == null) {
			return null;
		}
		// Reuses the wrapper already associated with the native command. The cast throws a
		// ClassCastException if an object that is not a QxCommand is associated.
		QxCommand rv = (QxCommand) QxHelper.getAssociatedObject(o);
		if (rv == null) {
			// With no associated object, a new wrapper is made around the same native command.
			rv = new QxCommand(o);
		}
		return rv;
	}

	/**
	 * || null maps undefined to null for the check in getCommand.
	 */
	private native JavaScriptObject native_getCommand() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getCommand() || null;
	}-*/;
}
