/*
 * Declares per-node reads and writes for a virtual tree widget, with a setter beside most getters.
 * Each call comes in two overloads that differ only in how the node is named. An implementing
 * widget forwards every call to the static method of the same name in MQxNode, passing itself
 * first. This interface and MQxNode must be changed together when a method is added or renamed.
 */
package org.jalsanix.qx.wrapper.ui.treevirtual;

import org.jalsanix.qx.wrapper.core.IQxObject;

/**
 * A widget whose native class includes qx.ui.treevirtual.MNode, the calls on single nodes of a
 * virtual tree; implementations delegate to MQxNode. A node is given as a QxNode or as its id.
 */
public interface IMQxNode extends IQxObject {

	/**
	 * Looks up the node map for the given reference; the MQxNode call behind it returns null when
	 * qooxdoo finds no such node.
	 */
	Object nodeGet(QxNode node);

	/**
	 * The id form reaches qooxdoo as a JavaScript number, the same node reference the QxNode form
	 * gives as a map.
	 */
	Object nodeGet(int nodeReference);

	String nodeGetCellStyle(QxNode node);

	String nodeGetCellStyle(int nodeReference);

	/**
	 * True when the node's open/close button is hidden, so it looks like a leaf even if it has
	 * children.
	 */
	boolean nodeGetHideOpenClose(QxNode node);

	boolean nodeGetHideOpenClose(int nodeReference);

	String nodeGetIcon(QxNode node);

	String nodeGetIcon(int nodeReference);

	String nodeGetLabel(QxNode node);

	String nodeGetLabel(int nodeReference);

	String nodeGetLabelStyle(QxNode node);

	String nodeGetLabelStyle(int nodeReference);

	boolean nodeGetOpened(QxNode node);

	boolean nodeGetOpened(int nodeReference);

	boolean nodeGetSelected(QxNode node);

	boolean nodeGetSelected(int nodeReference);

	String nodeGetSelectedIcon(QxNode node);

	String nodeGetSelectedIcon(int nodeReference);

	void nodeSetCellStyle(QxNode node, String style);

	void nodeSetCellStyle(int nodeReference, String style);

	void nodeSetHideOpenClose(QxNode node, boolean hideOpenClose);

	void nodeSetHideOpenClose(int nodeReference, boolean hideOpenClose);

	void nodeSetIcon(QxNode node, String path);

	void nodeSetIcon(int nodeReference, String path);

	void nodeSetLabel(QxNode node, String label);

	void nodeSetLabel(int nodeReference, String label);

	void nodeSetLabelStyle(QxNode node, String style);

	void nodeSetLabelStyle(int nodeReference, String style);

	void nodeSetOpened(QxNode node, boolean opened);

	void nodeSetOpened(int nodeReference, boolean opened);

	void nodeSetSelected(QxNode node, boolean selected);

	void nodeSetSelected(int nodeReference, boolean selected);

	void nodeSetSelectedIcon(QxNode node, String path);

	void nodeSetSelectedIcon(int nodeReference, String path);

	/**
	 * Flips the node's opened state; nodeGetOpened reads the result back.
	 */
	void nodeToggleOpened(QxNode node);

	void nodeToggleOpened(int nodeReference);
}
