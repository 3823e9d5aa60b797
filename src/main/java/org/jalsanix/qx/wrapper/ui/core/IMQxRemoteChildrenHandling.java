package org.jalsanix.qx.wrapper.ui.core;

import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * A widget whose native class includes qx.ui.core.MRemoteChildrenHandling, so children go to its
 * children container; implementations delegate to MQxRemoteChildrenHandling.
 *
 * @param <T> the type of the children
 */
public interface IMQxRemoteChildrenHandling<T extends QxLayoutItem> extends IQxObject {

	/**
	 * Children go to the children container rather than the widget, so getChildren lists the
	 * container's children.
	 */
	void add(T child, QxOption... options);

	void addAfter(T child, T after, QxOption... options);

	void addAt(T child, int index, QxOption... options);

	void addBefore(T child, T before, QxOption... options);

	QxArray<T> getChildren();

	boolean hasChildren();

	/**
	 * Takes T, unlike IMQxChildrenHandling.indexOf, which takes any QxWidget.
	 */
	int indexOf(T child);

	void remove(T child);

	void removeAll();

	void removeAt(int index);
}
