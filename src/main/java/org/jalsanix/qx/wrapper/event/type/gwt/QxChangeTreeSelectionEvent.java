package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HasHandlers;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.ui.treevirtual.QxNode;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Fired when the selection of a virtual tree changes (qooxdoo "changeSelection"); the data is the
 * array of selected nodes.
 */
public class QxChangeTreeSelectionEvent extends QxDataEvent<QxChangeTreeSelectionHandler, QxArray<QxNode>> {

	/**
	 * One shared Type instance. Handlers registered under it on a virtual tree are called only for
	 * selection changes.
	 */
	public static final Type<QxChangeTreeSelectionHandler> TYPE = new Type<QxChangeTreeSelectionHandler>();

	/**
	 * Called from the native changeSelection listener of a virtual tree: fires a new event on the
	 * tree's Java wrapper. The selection (the selected nodes) is the native event's data, which
	 * getData reads.
	 */
	public static void onQxChangeTreeSelection(JavaScriptObject nativeEvent, JavaScriptObject nativeTree,
			JavaScriptObject selection) {
		// The tree's wrapper is found through the association QxObject sets. A tree with no Java
		// wrapper, or one that cannot take handlers, gets no event.
		Object tree = QxHelper.getAssociatedObject(nativeTree);
		if (tree instanceof HasHandlers) {
			((HasHandlers) tree).fireEvent(new QxChangeTreeSelectionEvent(nativeEvent));
		}
	}

	public QxChangeTreeSelectionEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeTreeSelectionHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxChangeTreeSelectionHandler> getAssociatedType() {
		return TYPE;
	}

}
