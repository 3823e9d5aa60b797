package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.form.ListItem, an item of a list, select box or combo box.
 */
public class QxFormListItem extends QxAtom {

	/**
	 * Names the qooxdoo class that createNativeObject reaches through $wnd.qx.ui.form.ListItem.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.form.ListItem")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs once, when the class is initialized and so before any constructor, so these
		// resources are requested before the first native item is built.
		GWT.create(JsResources.class);
	}

	public QxFormListItem(String label) {
		super(createNativeObject(label));
	}

	private static native JavaScriptObject createNativeObject(String label) /*-{
		return new $wnd.qx.ui.form.ListItem(label);
	}-*/;

	/**
	 * The label's text, or null when the item has none.
	 */
	public native String getLabel() /*-{
		var rv = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getLabel();
		return rv == null ? null : "" + rv;
	}-*/;
}
