package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HasHandlers;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxNode;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;

/**
 * Fired when a node of a virtual tree without children is opened (qooxdoo
 * "treeOpenWhileEmpty"); the data is the node.
 */
public class QxTreeOpenWhileEmptyEvent extends QxDataEvent<QxTreeOpenWhileEmptyHandler, QxNode> {

	public static final Type<QxTreeOpenWhileEmptyHandler> TYPE = new Type<QxTreeOpenWhileEmptyHandler>();

	/**
	 * Called from the native treeOpenWhileEmpty listener of a virtual tree: fires a new event on the
	 * tree's Java wrapper. The node (the opened node) is the native event's data, which getData
	 * reads.
	 */
	public static void onQxTreeOpenWhileEmpty(JavaScriptObject nativeEvent, JavaScriptObject nativeTree,
			JavaScriptObject node) {
		// The event is fired on the tree's wrapper, not on the node, so handlers must be
		// registered on the tree. A missing wrapper or one without HasHandlers drops the event
		// silently.
		Object tree = QxHelper.getAssociatedObject(nativeTree);
		// instanceof also covers a null result, so no separate null check is needed.
		if (tree instanceof HasHandlers) {
			((HasHandlers) tree).fireEvent(new QxTreeOpenWhileEmptyEvent(nativeEvent));
		}
	}

	public QxTreeOpenWhileEmptyEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxTreeOpenWhileEmptyHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxTreeOpenWhileEmptyHandler> getAssociatedType() {
		return TYPE;
	}

}
