package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HasHandlers;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxNode;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;

/**
 * Fired when a node of a virtual tree is closed (qooxdoo "treeClose"); the data is the node.
 */
public class QxTreeCloseEvent extends QxDataEvent<QxTreeCloseHandler, QxNode> {

	public static final Type<QxTreeCloseHandler> TYPE = new Type<QxTreeCloseHandler>();

	/**
	 * Called from the native treeClose listener of a virtual tree: fires a new event on the
	 * tree's Java wrapper. The node (the closed node) is the native event's data, which getData
	 * reads.
	 */
	public static void onQxTreeClose(JavaScriptObject nativeEvent, JavaScriptObject nativeTree,
			JavaScriptObject node) {
		// A tree with no wrapper, or with one that cannot fire events, has no Java listeners, so
		// the event is dropped without error.
		Object tree = QxHelper.getAssociatedObject(nativeTree);
		// instanceof is false for null, so a missing wrapper needs no separate check.
		if (tree instanceof HasHandlers) {
			((HasHandlers) tree).fireEvent(new QxTreeCloseEvent(nativeEvent));
		}
	}

	public QxTreeCloseEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxTreeCloseHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxTreeCloseHandler> getAssociatedType() {
		return TYPE;
	}

}
