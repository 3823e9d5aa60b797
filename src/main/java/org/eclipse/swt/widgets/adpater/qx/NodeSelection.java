package org.eclipse.swt.widgets.adpater.qx;

import com.google.gwt.core.client.JsArrayInteger;

import org.jalsanix.qx.wrapper.ui.treevirtual.QxNode;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxTreeVirtual;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * The selection of a virtual tree, for TableAdapter and TreeAdapter: the tree reports its selection
 * again on each commit and on setSelection; a selection that did not change, or that select made,
 * is not to be sent.
 */
class NodeSelection {

	/**
	 * The ids of the selected nodes, as TableAdapter.idsOf gives them, when the last selection was
	 * sent.
	 */
	String last = "[]";
	/**
	 * True while select selects: the selection it makes is not sent.
	 */
	boolean selecting;

	/**
	 * Records the nodes as the last selection; true if it is to be sent: it changed, and select did
	 * not make it.
	 */
	boolean changed(QxArray<QxNode> nodes) {
		String ids = TableAdapter.idsOf(nodes);
		// The ids string is compared as a whole.
		boolean same = ids.equals(last);
		// last is updated even while selecting, so a later report of the same selection is not
		// sent.
		last = ids;
		return !same && !selecting;
	}

	/**
	 * Selects the nodes of the ids, and no other, without sending it, and records the new selection.
	 */
	void select(QxTreeVirtual tree, JsArrayInteger ids) {
		selecting = true;
		try {
			TableAdapter.selectNodes(tree, ids);
		} finally {
			selecting = false;
		}
		// This is read back from the tree, not taken from ids, so last matches what the tree will
		// report next.
		last = TableAdapter.idsOf(tree.getDataModel().getSelectedNodes());
	}
}
