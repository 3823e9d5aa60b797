package org.jalsanix.qx.wrapper.ui.core;

import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * A widget whose native class includes qx.ui.core.MChildrenHandling, so children are added to the
 * widget itself; implementations delegate to MQxChildrenHandling. The options of an add call are
 * merged into one map of layout properties, such as QxOption.leftTop(x, y).
 */
public interface IMQxChildrenHandling extends IQxObject {

	void add(QxLayoutItem child, QxOption... options);

	void addAfter(QxLayoutItem child, QxLayoutItem after, QxOption... options);

	/**
	 * The index counts positions among the children, as reported by getChildren and indexOf.
	 */
	void addAt(QxLayoutItem child, int index, QxOption... options);

	void addBefore(QxLayoutItem child, QxLayoutItem before, QxOption... options);

	QxArray<QxLayoutItem> getChildren();

	boolean hasChildren();

	/**
	 * Takes only a QxWidget, while the add and remove methods accept any QxLayoutItem.
	 */
	int indexOf(QxWidget child);

	void remove(QxLayoutItem child);

	void removeAll();

	/**
	 * Removes by position; use remove when holding the child itself.
	 */
	void removeAt(int index);
}
