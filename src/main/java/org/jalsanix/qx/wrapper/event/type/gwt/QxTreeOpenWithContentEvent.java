package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HasHandlers;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxNode;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;

/**
 * Fired when a node of a virtual tree with children is opened (qooxdoo "treeOpenWithContent"); the
 * data is the node.
 */
public class QxTreeOpenWithContentEvent extends QxDataEvent<QxTreeOpenWithContentHandler, QxNode> {

	public static final Type<QxTreeOpenWithContentHandler> TYPE = new Type<QxTreeOpenWithContentHandler>();

	/**
	 * Called from the native treeOpenWithContent listener of a virtual tree: fires a new event on the
	 * tree's Java wrapper. The node (the opened node) is the native event's data, which getData
	 * reads.
	 */
	public static void onQxTreeOpenWithContent(JavaScriptObject nativeEvent, JavaScriptObject nativeTree,
			JavaScriptObject node) {
		// As with the other tree events, the wrapper is looked up from the native tree. When there
		// is no wrapper, or it cannot fire events, nothing is dispatched.
		Object tree = QxHelper.getAssociatedObject(nativeTree);
		// instanceof is false for null, so an unwrapped tree reaches no handlers and raises no
		// error.
		if (tree instanceof HasHandlers) {
			((HasHandlers) tree).fireEvent(new QxTreeOpenWithContentEvent(nativeEvent));
		}
	}

	public QxTreeOpenWithContentEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxTreeOpenWithContentHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxTreeOpenWithContentHandler> getAssociatedType() {
		return TYPE;
	}

}
