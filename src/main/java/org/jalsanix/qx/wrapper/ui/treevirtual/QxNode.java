package org.jalsanix.qx.wrapper.ui.treevirtual;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * A node of a virtual tree: the native node map that the tree's data model keeps, seen as it is
 * (nodes are plain maps, not qooxdoo objects, so they have no wrapper). The data model's arrays
 * and the tree's events hand nodes out this way, and the tree and its data model take them back
 * as node references.
 */
public class QxNode extends JavaScriptObject {

	/**
	 * GWT requires this protected empty constructor. QxNode objects come only from native code,
	 * never from new.
	 */
	protected QxNode() {
	}

	/**
	 * The node's id, as addBranch and addLeaf returned it.
	 */
	public final native int getNodeId() /*-{
		return this.nodeId;
	}-*/;
}
