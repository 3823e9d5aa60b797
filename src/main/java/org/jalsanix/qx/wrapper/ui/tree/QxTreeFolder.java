package org.jalsanix.qx.wrapper.ui.tree;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.tree.TreeFolder, a tree item with a folder icon that can hold child items.
 */
public class QxTreeFolder extends QxAbstractTreeItem {

	@QxJsResource(jsResourceFiles = "qx.ui.tree.TreeFolder")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs when the class is initialised, before either constructor.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates a closed folder without a label.
	 */
	public QxTreeFolder() {
		super(createNativeObject());
	}

	/**
	 * Wraps an existing native tree item without creating a new one.
	 */
	public QxTreeFolder(JavaScriptObject nativeObject) {
		// QxTree.getRoot uses this for a root item that has no wrapper; the native object is used
		// as given.
		super(nativeObject);
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.tree.TreeFolder();
	}-*/;
}
