package org.jalsanix.qx.wrapper.ui.treevirtual;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.ui.table.IQxTableModel;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Wraps a qx.ui.treevirtual.SimpleTreeDataModel, the nodes of a virtual tree. Nodes are named by
 * the ids addBranch and addLeaf return; the root is node 0. Changes to nodes show after setData().
 */
public class QxSimpleTreeDataModel extends QxObject implements IQxTableModel {

	@QxJsResource(jsResourceFiles = "qx.ui.treevirtual.SimpleTreeDataModel")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs when the class is initialised, before either constructor.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates an empty model, holding only the root.
	 */
	public QxSimpleTreeDataModel() {
		super(createNativeObject());
	}

	/**
	 * Wraps an existing native data model without creating a new one.
	 */
	public QxSimpleTreeDataModel(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.treevirtual.SimpleTreeDataModel();
	}-*/;

	/**
	 * Adds a branch under the given node, null for the root; returns the new node's id.
	 */
	public int addBranch(Integer parentNodeId, String label, boolean opened) {
		// A null parent becomes 0, the root's id, so addBranch(null, ...) and addBranch(0, ...)
		// add at the same place. The other arguments keep the open/close button shown and leave
		// both icons null.
		return native_addBranch(parentNodeId == null ? 0 : parentNodeId.intValue(), label, opened, false, null,
				null);
	}

	/**
	 * Adds a branch under the given node, null for the root; the icons may be null for the
	 * theme's. Returns the new node's id.
	 */
	public int addBranch(Integer parentNodeId, String label, boolean opened, boolean hideOpenCloseButton,
			String icon, String iconSelected) {
		// Same null-to-root rule as the short form; null icons go to qooxdoo as null.
		return native_addBranch(parentNodeId == null ? 0 : parentNodeId.intValue(), label, opened,
				hideOpenCloseButton, icon, iconSelected);
	}

	/**
	 * The parent id arrives as a JavaScript number, and qooxdoo's returned id is taken as an int.
	 */
	private native int native_addBranch(int parentNodeId, String label, boolean opened,
			boolean hideOpenCloseButton, String icon, String iconSelected) /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addBranch(parentNodeId, label,
				opened, hideOpenCloseButton, icon, iconSelected);
	}-*/;

	/**
	 * Adds a leaf under the given node, null for the root; returns the new node's id.
	 */
	public int addLeaf(Integer parentNodeId, String label) {
		// A null parent becomes 0, the root.
		return native_addLeaf(parentNodeId == null ? 0 : parentNodeId.intValue(), label);
	}

	private native int native_addLeaf(int parentNodeId, String label) /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addLeaf(parentNodeId, label);
	}-*/;

	/**
	 * Removes the node's children, and the node itself when selfAlso is true.
	 */
	public native void prune(int nodeId, boolean selfAlso) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().prune(nodeId, selfAlso);
	}-*/;

	/**
	 * Removes every node but the root, and shows the empty tree.
	 */
	public native void clearData() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().clearData();
	}-*/;

	/**
	 * Shows the nodes as they are now.
	 */
	public native void setData() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setData();
	}-*/;

	/**
	 * The headings and ids of the columns; the first column is the tree.
	 */
	public void setColumns(String[] headings, String[] ids) {
		// Both Java arrays are converted to JavaScript arrays before the native call.
		native_setColumns(QxHelper.toJavaScriptArray(headings), QxHelper.toJavaScriptArray(ids));
	}

	private native void native_setColumns(JavaScriptObject headings, JavaScriptObject ids) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setColumns(headings, ids);
	}-*/;

	/**
	 * The text of the node in a column other than the tree column.
	 */
	public native void setColumnData(int nodeId, int column, String data) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setColumnData(nodeId, column, data);
	}-*/;

	/**
	 * The row that shows the node, or -1 when none does (the node is in a closed branch).
	 */
	public native int getRowFromNodeId(int nodeId) /*-{
		var rv = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getRowFromNodeId(nodeId);
		return rv == null ? -1 : rv;
	}-*/;

	/**
	 * The elements are the native node maps seen as QxNode, not wrappers.
	 */
	public native QxArray<QxNode> getSelectedNodes() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getSelectedNodes();
	}-*/;
}
