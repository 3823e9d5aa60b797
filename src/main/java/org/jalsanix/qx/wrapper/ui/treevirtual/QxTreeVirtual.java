package org.jalsanix.qx.wrapper.ui.treevirtual;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeTreeSelectionEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeTreeSelectionHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeCloseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeCloseHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWhileEmptyEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWhileEmptyHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWithContentEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWithContentHandler;
import org.jalsanix.qx.wrapper.ui.table.QxTable;
import org.jalsanix.qx.wrapper.ui.table.columnmodel.QxResizeColumnModel;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * TreeVirtual provides a virtual tree without building a DOM element for
 * virtualization of cells (like the table implementation).
 * 
 */
public class QxTreeVirtual extends QxTable implements IMQxNode, IMQxFamily {

	/** Resource marker that makes the generator load the qooxdoo TreeVirtual class */
	@QxJsResource(jsResourceFiles = { "qx.ui.treevirtual.TreeVirtual", "qx.ui.treevirtual.MNode", "qx.ui.treevirtual.MFamily" })
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// The generator loads the qooxdoo TreeVirtual class when this runs, so it must happen
		// before either createNativeObject builds a $wnd.qx.ui.treevirtual.TreeVirtual.
		GWT.create(JsResources.class);
		includeMixins();
	}

	/**
	 * qooxdoo 7's TreeVirtual does not include MNode and MFamily, whose calls IMQxNode and
	 * IMQxFamily make on it: include them once.
	 */
	private static native void includeMixins() /*-{
		var tv = $wnd.qx.ui.treevirtual;
		if (!$wnd.qx.Class.hasMixin(tv.TreeVirtual, tv.MNode)) {
			$wnd.qx.Class.include(tv.TreeVirtual, tv.MNode);
		}
		if (!$wnd.qx.Class.hasMixin(tv.TreeVirtual, tv.MFamily)) {
			$wnd.qx.Class.include(tv.TreeVirtual, tv.MFamily);
		}
	}-*/;

	/**
	 * How to handle provided selection events
	 */
	public enum SelectionMode {
		/**
		 * The order here does not affect the native value, because setSelectionMode assigns each
		 * code by name.
		 */
		NONE, SINGLE, SINGLE_INTERVAL, MULTIPLE_INTERVAL, MULTIPLE_INTERVAL_TOGGLE
	}

	/**
	 * Creates a tree with the default data model and a resizing column model.
	 * 
	 * @param headings
	 *            The headings of the columns, which will be displayed at the
	 *            table header.
	 */
	public QxTreeVirtual(String... headings) {
		super(createNativeObject(QxHelper.toJavaScriptArray(headings)));
		// The wrapper is built only for the effect of its construction, and the reference is not
		// kept. Only this constructor does it; the constructor that takes a data model leaves the
		// native column model as qooxdoo created it.
		new QxResizeColumnModel(native_getTableColumnModel());
	}

	/**
	 * 
	 * @param datamodel
	 *            the tree data model, may be null
	 * @param headings
	 *            The headings of the columns, which will be displayed at the
	 *            table header.
	 */
	public QxTreeVirtual(QxSimpleTreeDataModel datamodel, String... headings) {
		// qooxdoo takes the data model in its map of custom parts; a null model keeps its default.
		super(createNativeObject(QxHelper.toJavaScriptArray(headings), datamodel != null ? datamodel.getNativeObject()
				: null));
	}

	/**
	 * Used by the headings-only constructor, which lets qooxdoo pick its default data model.
	 */
	private static native JavaScriptObject createNativeObject(JavaScriptObject jsHeadings)/*-{
																							return new $wnd.qx.ui.treevirtual.TreeVirtual(jsHeadings);
																							}-*/;

	/**
	 * Used when the caller supplies a data model, which may be null.
	 */
	private static native JavaScriptObject createNativeObject(JavaScriptObject jsHeadings, JavaScriptObject dataModel) /*-{
		return new $wnd.qx.ui.treevirtual.TreeVirtual(jsHeadings, { dataModel: dataModel });
	}-*/;

	/**
	 * Reads the column model from the native widget; the headings-only constructor wraps the
	 * result.
	 */
	private native JavaScriptObject native_getTableColumnModel() /*-{
																	var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
																	return o.getTableColumnModel();
																	}-*/;

	/**
	 * Sets the appearance id using the appearance theme (see Appearance.js in
	 * the used theme). The id is used by it to find the JSON entry in the
	 * Appearance.js file.
	 */
	@Override
	public void setAppearance(String value) {
		// Delegates unchanged to QxTable.
		super.setAppearance(value);
	}

	/**
	 * Get the current appearance id.
	 */
	@Override
	public String getAppearance() {
		// Delegates unchanged to QxTable.
		return super.getAppearance();
	}

	/**
	 * Reset the appearance.
	 */
	@Override
	public void resetAppearance() {
		// Delegates unchanged to QxTable.
		super.resetAppearance();
	}

	/**
	 * Whether clicking an open/close button should also select the row
	 * 
	 * See setOpenCloseClickSelectsRow
	 */
	public native void setOpenCloseClickSelectsRow(boolean value)/*-{this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setOpenCloseClickSelectsRow(value);}-*/;

	/**
	 * Whether clicking an open/close button should also select the row
	 * 
	 * See setOpenCloseClickSelectsRow
	 */
	public native boolean getOpenCloseClickSelectsRow()/*-{return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getOpenCloseClickSelectsRow();}-*/;

	/**
	 * Whether clicking an open/close button should also select the row
	 * 
	 * See setOpenCloseClickSelectsRow
	 */
	public native void resetOpenCloseClickSelectsRow()/*-{this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetOpenCloseClickSelectsRow();}-*/;

	/**
	 * Whether clicking an open/close button should also select the row
	 * 
	 * See setOpenCloseClickSelectsRow
	 */
	public native void toggleOpenCloseClickSelectsRow()/*-{this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleOpenCloseClickSelectsRow();}-*/;

	/**
	 * Whether clicking an open/close button should also select the row
	 * 
	 * See setOpenCloseClickSelectsRow
	 */
	public native boolean isOpenCloseClickSelectsRow()/*-{return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isOpenCloseClickSelectsRow();}-*/;

	/**
	 * Whether the always show tree open close symbols even when not needed
	 * because of tree children
	 * 
	 */
	public native boolean getAlwaysShowOpenCloseSymbol()/*-{return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getAlwaysShowOpenCloseSymbol();}-*/;

	/**
	 * Returns null when the native tree has no data model. Otherwise it returns the Java wrapper
	 * already associated with the native model, and creates a new wrapper only when there is none.
	 */
	public QxSimpleTreeDataModel getDataModel() {
		JavaScriptObject o = native_getDataModel();
		QxSimpleTreeDataModel rv = null;
		if (o != null) {
			rv = (QxSimpleTreeDataModel) QxHelper.getAssociatedObject(o);
			if (rv == null) {
				rv = new QxSimpleTreeDataModel(o);
			}
		}
		return rv;
	}

	/**
	 * Returns the tree's data model
	 */
	private native JavaScriptObject native_getDataModel() /*-{
															var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
															return o.getDataModel();
															}-*/;

	/**
	 * Whether tree lines should be omitted at first level
	 * 
	 */
	public native boolean getExcludeFirstLevelTreeLines()/*-{return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getExcludeFirstLevelTreeLines();}-*/;

	/**
	 * Returns the hierarchy for this node as an array. The last index will be
	 * the node itself
	 * 
	 * @param nodeReference
	 *            The item whose hierarchy to return
	 */
	public QxArray<String> getHierarchy(QxNode nodeReference) {
		// Passes the node map to qooxdoo, so the QxNode must be a native node of
		// this tree.
		return native_getHierarchy(nodeReference);
	}

	/**
	 * Returns the hierarchy for this node as an array. The last index will be
	 * the node itself
	 * 
	 * @param nodeReference
	 *            The item whose hierarchy to return
	 */
	private native QxArray<String> native_getHierarchy(QxNode nodeReference) /*-{
																				var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
																				return o.getHierarchy(nodeReference);
																				}-*/;

	/**
	 * Returns the hierarchy for this node as an array. The last index will be
	 * the node itself
	 * 
	 * @param nodeReference
	 *            The item whose hierarchy to return
	 */
	public QxArray<String> getHierarchy(int nodeReference) {
		// The int is handed to qooxdoo unchanged as the node reference, with no range check on the
		// Java side.
		return native_getHierarchy(nodeReference);
	}

	/**
	 * Returns the hierarchy for this node as an array. The last index will be
	 * the node itself
	 * 
	 * @param nodeReference
	 *            The item whose hierarchy to return
	 */
	private native QxArray<String> native_getHierarchy(int nodeReference) /*-{
																			var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
																			return o.getHierarchy(nodeReference);
																			}-*/;

	/**
	 * Returns the selected nodes.
	 * 
	 * @return The list of selected nodes.
	 */
	public QxArray<QxNode> getSelectedNodes() {
		// The array comes straight from the native getSelectedNodes call, with no Java-side
		// conversion of its elements.
		return native_getSelectedNodes();
	}

	/**
	 * Returns the selected nodes.
	 * 
	 * @return The list of selected nodes.
	 */
	private native QxArray<QxNode> native_getSelectedNodes()/*-{
															var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
															return o.getSelectedNodes();
															}-*/;

	/**
	 * Get the current selection mode.
	 */
	public native int getSelectionMode()/*-{return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getSelectionMode();}-*/;

	/**
	 * Whether tree lines should be shown
	 * 
	 */
	public native boolean getUseTreeLines()/*-{return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getUseTreeLines();}-*/;

	/**
	 * Whether the always show tree open close symbols even when not needed
	 * because of tree children
	 * 
	 * See setAlwaysShowOpenCloseSymbol
	 */
	public native void setAlwaysShowOpenCloseSymbol(boolean value)/*-{this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setAlwaysShowOpenCloseSymbol(value);}-*/;

	/**
	 * Whether tree lines should be omitted at first level
	 * 
	 * See setExcludeFirstLevelTreeLines
	 */
	public native void setExcludeFirstLevelTreeLines(boolean value)/*-{this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setExcludeFirstLevelTreeLines(value);}-*/;

	/**
	 * The overflow configuration for the tree's container argument
	 * 
	 */
	public native void setOverflow(java.lang.String value)/*-{this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setOverflow(value);}-*/;

	/**
	 * Sets the mode, in which selection is done. NONE, SINGLE,
	 * SINGLE_INTERVAL, MULTIPLE_INTERVAL and MULTIPLE_INTERVAL_TOGGLE
	 */
	public void setSelectionMode(SelectionMode selectionMode) {
		// Each constant is mapped to an explicit code from 0 to 4, not by ordinal, so reordering
		// the enum is harmless. The codes must match the cases in native_setSelectionMode. A null
		// argument throws NullPointerException here. A constant added to the enum without a case
		// here falls to default and leaves the mode unchanged.
		switch (selectionMode) {
		case NONE:
			native_setSelectionMode(0);
			break;
		case SINGLE:
			native_setSelectionMode(1);
			break;
		case SINGLE_INTERVAL:
			native_setSelectionMode(2);
			break;
		case MULTIPLE_INTERVAL:
			native_setSelectionMode(3);
			break;
		case MULTIPLE_INTERVAL_TOGGLE:
			native_setSelectionMode(4);
			break;
		default:
			break;
		}
	}

	/**
	 * Turns the code from setSelectionMode into the matching qooxdoo table selection model
	 * constant, for example 3 into MULTIPLE_INTERVAL_SELECTION. A code outside 0 to 4 matches no
	 * case, so nothing is set.
	 */
	private native void native_setSelectionMode(int selectionMode) /*-{
																	var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();


																	switch(selectionMode) {
																	case 0:
																	o.setSelectionMode($wnd.qx.ui.table.selection.Model.NO_SELECTION);
																	break;
																	case 1:
																	o.setSelectionMode($wnd.qx.ui.table.selection.Model.SINGLE_SELECTION);
																	break;
																	case 2:
																	o.setSelectionMode($wnd.qx.ui.table.selection.Model.SINGLE_INTERVAL_SELECTION);
																	break;
																	case 3:
																	o.setSelectionMode($wnd.qx.ui.table.selection.Model.MULTIPLE_INTERVAL_SELECTION);
																	break;
																	case 4:
																	o.setSelectionMode($wnd.qx.ui.table.selection.Model.MULTIPLE_INTERVAL_SELECTION_TOGGLE);
																	break;
																	}
																	}-*/;

	/**
	 * Whether tree lines should be shown
	 * 
	 */
	public native void setUseTreeLines(boolean value)/*-{this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setUseTreeLines(value);}-*/;

	/**
	 * The node accessors hold no logic here. Each forwards to MQxNode with this tree and keeps
	 * both overloads, one taking a QxNode and one taking a node reference as int.
	 */
	@Override
	public Object nodeGet(QxNode node) {
		return MQxNode.nodeGet(this, node);
	}

	@Override
	public Object nodeGet(int node) {
		return MQxNode.nodeGet(this, node);
	}

	@Override
	public java.lang.String nodeGetCellStyle(QxNode node) {
		return MQxNode.nodeGetCellStyle(this, node);
	}

	@Override
	public java.lang.String nodeGetCellStyle(int node) {
		return MQxNode.nodeGetCellStyle(this, node);
	}

	@Override
	public boolean nodeGetHideOpenClose(QxNode node) {
		return MQxNode.nodeGetHideOpenClose(this, node);
	}

	@Override
	public boolean nodeGetHideOpenClose(int nodeReference) {
		return MQxNode.nodeGetHideOpenClose(this, nodeReference);
	}

	@Override
	public java.lang.String nodeGetIcon(QxNode node) {
		return MQxNode.nodeGetIcon(this, node);
	}

	@Override
	public java.lang.String nodeGetIcon(int nodeReference) {
		return MQxNode.nodeGetIcon(this, nodeReference);
	}

	@Override
	public java.lang.String nodeGetLabel(QxNode node) {
		return MQxNode.nodeGetLabel(this, node);
	}

	@Override
	public java.lang.String nodeGetLabel(int nodeReference) {
		return MQxNode.nodeGetLabel(this, nodeReference);
	}

	@Override
	public java.lang.String nodeGetLabelStyle(QxNode node) {
		return MQxNode.nodeGetLabelStyle(this, node);
	}

	@Override
	public java.lang.String nodeGetLabelStyle(int nodeReference) {
		return MQxNode.nodeGetLabelStyle(this, nodeReference);
	}

	@Override
	public boolean nodeGetOpened(QxNode node) {
		return MQxNode.nodeGetOpened(this, node);
	}

	@Override
	public boolean nodeGetOpened(int nodeReference) {
		return MQxNode.nodeGetOpened(this, nodeReference);
	}

	@Override
	public boolean nodeGetSelected(QxNode node) {
		return MQxNode.nodeGetSelected(this, node);
	}

	@Override
	public boolean nodeGetSelected(int nodeReference) {
		return MQxNode.nodeGetSelected(this, nodeReference);
	}

	@Override
	public java.lang.String nodeGetSelectedIcon(QxNode node) {
		return MQxNode.nodeGetSelectedIcon(this, node);
	}

	@Override
	public java.lang.String nodeGetSelectedIcon(int nodeReference) {
		return MQxNode.nodeGetSelectedIcon(this, nodeReference);
	}

	@Override
	public void nodeSetCellStyle(QxNode node, String style) {
		MQxNode.nodeSetCellStyle(this, node, style);
	}

	@Override
	public void nodeSetCellStyle(int node, String style) {
		MQxNode.nodeSetCellStyle(this, node, style);
	}

	@Override
	public void nodeSetHideOpenClose(QxNode node, boolean hideOpenClose) {
		MQxNode.nodeSetHideOpenClose(this, node, hideOpenClose);
	}

	@Override
	public void nodeSetHideOpenClose(int nodeReference, boolean hideOpenClose) {
		MQxNode.nodeSetHideOpenClose(this, nodeReference, hideOpenClose);
	}

	@Override
	public void nodeSetIcon(QxNode node, String path) {
		MQxNode.nodeSetIcon(this, node, path);
	}

	@Override
	public void nodeSetIcon(int nodeReference, String path) {
		MQxNode.nodeSetIcon(this, nodeReference, path);
	}

	@Override
	public void nodeSetLabel(QxNode node, String label) {
		MQxNode.nodeSetLabel(this, node, label);
	}

	@Override
	public void nodeSetLabel(int nodeReference, String label) {
		MQxNode.nodeSetLabel(this, nodeReference, label);
	}

	@Override
	public void nodeSetLabelStyle(QxNode node, String style) {
		MQxNode.nodeSetLabelStyle(this, node, style);
	}

	@Override
	public void nodeSetLabelStyle(int nodeReference, String style) {
		MQxNode.nodeSetLabelStyle(this, nodeReference, style);
	}

	@Override
	public void nodeSetOpened(QxNode node, boolean opened) {
		MQxNode.nodeSetOpened(this, node, opened);
	}

	@Override
	public void nodeSetOpened(int nodeReference, boolean opened) {
		MQxNode.nodeSetOpened(this, nodeReference, opened);
	}

	@Override
	public void nodeSetSelected(QxNode node, boolean selected) {
		MQxNode.nodeSetSelected(this, node, selected);
	}

	@Override
	public void nodeSetSelected(int nodeReference, boolean selected) {
		MQxNode.nodeSetSelected(this, nodeReference, selected);
	}

	@Override
	public void nodeSetSelectedIcon(QxNode node, String path) {
		MQxNode.nodeSetSelectedIcon(this, node, path);
	}

	@Override
	public void nodeSetSelectedIcon(int node, String path) {
		MQxNode.nodeSetSelectedIcon(this, node, path);
	}

	@Override
	public void nodeToggleOpened(QxNode node) {
		MQxNode.nodeToggleOpened(this, node);
	}

	@Override
	public void nodeToggleOpened(int nodeReference) {
		MQxNode.nodeToggleOpened(this, nodeReference);
	}

	/**
	 * The family lookups forward to MQxFamily in the same way. The result is an int node reference
	 * for both the QxNode and the int overloads.
	 */
	@Override
	public int familyGetFirstChild(QxNode node) {
		return MQxFamily.familyGetFirstChild(this, node);
	}

	@Override
	public int familyGetFirstChild(int nodeReference) {
		return MQxFamily.familyGetFirstChild(this, nodeReference);
	}

	@Override
	public int familyGetLastChild(QxNode node) {
		return MQxFamily.familyGetLastChild(this, node);
	}

	@Override
	public int familyGetLastChild(int nodeReference) {
		return MQxFamily.familyGetLastChild(this, nodeReference);
	}

	@Override
	public int familyGetNextSibling(QxNode node) {
		return MQxFamily.familyGetNextSibling(this, node);
	}

	@Override
	public int familyGetNextSibling(int nodeReference) {
		return MQxFamily.familyGetNextSibling(this, nodeReference);
	}

	@Override
	public int familyGetPrevSibling(QxNode node) {
		return MQxFamily.familyGetPrevSibling(this, node);
	}

	@Override
	public int familyGetPrevSibling(int nodeReference) {
		return MQxFamily.familyGetPrevSibling(this, nodeReference);
	}

	public HandlerRegistration addChangeSelectionHandler(QxChangeTreeSelectionHandler handler) {
		// The native qooxdoo listener is added only when shouldAttachNativeListener allows it,
		// while doAddHandler registers every handler. Calling the native method directly would
		// skip that check.
		if (shouldAttachNativeListener(handler, QxChangeTreeSelectionEvent.TYPE)) {
			native_addListenerChangeTreeSelection();
		}
		return doAddHandler(handler, QxChangeTreeSelectionEvent.TYPE);
	}

	/**
	 * Forwards each qooxdoo "changeSelection" event to the static dispatcher along with the
	 * listener's this and the event data. The same shape is used for the three tree events below.
	 */
	private native void native_addListenerChangeTreeSelection()/*-{
																var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();

																o.addListener( "changeSelection" , function(e){
																@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeTreeSelectionEvent::onQxChangeTreeSelection(*)(e,this,e.getData());
																});
																}-*/;

	/**
	 * Fired when a tree node is closed.
	 */
	public HandlerRegistration addTreeCloseHandler(QxTreeCloseHandler handler) {
		// Same guard as addChangeSelectionHandler, for "treeClose".
		if (shouldAttachNativeListener(handler, QxTreeCloseEvent.TYPE)) {
			native_addListenerTreeClose();
		}
		return doAddHandler(handler, QxTreeCloseEvent.TYPE);
	}

	private native void native_addListenerTreeClose() /*-{
														var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();

														o.addListener( "treeClose" , function(e){
														@org.jalsanix.qx.wrapper.event.type.gwt.QxTreeCloseEvent::onQxTreeClose(*)(e,this,e.getData());
														});
														}-*/;

	/**
	 * Fired when a tree node open button is pressed for a node which has no
	 * children.
	 * 
	 */
	public HandlerRegistration addTreeOpenWhileEmptyHandler(QxTreeOpenWhileEmptyHandler handler) {
		// Same guard as addChangeSelectionHandler, for "treeOpenWhileEmpty".
		if (shouldAttachNativeListener(handler, QxTreeOpenWhileEmptyEvent.TYPE)) {
			native_addListenerTreeOpenWhileEmpty();
		}
		return doAddHandler(handler, QxTreeOpenWhileEmptyEvent.TYPE);
	}

	private native void native_addListenerTreeOpenWhileEmpty()/*-{
																var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();

																o.addListener( "treeOpenWhileEmpty" , function(e){
																@org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWhileEmptyEvent::onQxTreeOpenWhileEmpty(*)(e,this,e.getData());
																});
																}-*/;

	/**
	 * Fires when a tree node is opened which currently has at least one child.
	 */
	public HandlerRegistration addTreeOpenWithContentHandler(QxTreeOpenWithContentHandler handler) {
		// Same guard as addChangeSelectionHandler, for "treeOpenWithContent".
		if (shouldAttachNativeListener(handler, QxTreeOpenWithContentEvent.TYPE)) {
			native_addListenerTreeOpenWithContent();
		}
		return doAddHandler(handler, QxTreeOpenWithContentEvent.TYPE);
	}

	private native void native_addListenerTreeOpenWithContent()/*-{
																var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();

																o.addListener( "treeOpenWithContent" , function(e){
																@org.jalsanix.qx.wrapper.event.type.gwt.QxTreeOpenWithContentEvent::onQxTreeOpenWithContent(*)(e,this,e.getData());
																});
																}-*/;
}
