package org.jalsanix.qx.wrapper.ui.table.selection;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.table.selection.Manager, which turns a table's pointer and key events into
 * changes of its selection model.
 */
public class QxTableSelectionManager extends QxObject {

	@QxJsResource(jsResourceFiles = "qx.ui.table.selection.Manager")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Deferred binding for JsResources runs when the class initializes.
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps the selection manager of a table, as the table created it.
	 */
	public QxTableSelectionManager(JavaScriptObject nativeObject) {
		// No native Manager is created here; the object is used as given.
		super(nativeObject);
	}
}
