/*
 * Base wrapper for qooxdoo select-style boxes whose children live in a drop-down list rather than
 * in the box itself. Every child operation forwards to MQxRemoteChildrenHandling with this box,
 * and that helper works on the list. Subclasses therefore supply only the native box and their own
 * value handling.
 */
package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.IMQxRemoteChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.MQxRemoteChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Wraps a qx.ui.form.AbstractSelectBox, the base of the select and combo boxes: the items added to
 * it go to its drop-down list (through MQxRemoteChildrenHandling).
 *
 * @param <T> the type of the items
 */
public abstract class QxAbstractSelectBox<T extends QxLayoutItem> extends QxWidget
		implements IMQxRemoteChildrenHandling<T> {

	@QxJsResource(jsResourceFiles = "qx.ui.form.AbstractSelectBox")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs once when the class is initialized, which happens before any subclass is
		// initialized, so the AbstractSelectBox resource is set up before a subclass creates its
		// native box.
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps the native box that a subclass created.
	 */
	protected QxAbstractSelectBox(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	// IMQxRemoteChildrenHandling

	@Override
	public void add(T child, QxOption... options) {
		MQxRemoteChildrenHandling.add(this, child, options);
	}

	@Override
	public void addAfter(T child, T after, QxOption... options) {
		MQxRemoteChildrenHandling.addAfter(this, child, after, options);
	}

	@Override
	public void addAt(T child, int index, QxOption... options) {
		// The index counts positions among the drop-down list's items, not the box's own children.
		MQxRemoteChildrenHandling.addAt(this, child, index, options);
	}

	@Override
	public void addBefore(T child, T before, QxOption... options) {
		MQxRemoteChildrenHandling.addBefore(this, child, before, options);
	}

	@Override
	public QxArray<T> getChildren() {
		// The items of the drop-down list, in list order.
		return MQxRemoteChildrenHandling.getChildren(this);
	}

	@Override
	public boolean hasChildren() {
		return MQxRemoteChildrenHandling.hasChildren(this);
	}

	@Override
	public int indexOf(T child) {
		return MQxRemoteChildrenHandling.indexOf(this, child);
	}

	@Override
	public void remove(T child) {
		MQxRemoteChildrenHandling.remove(this, child);
	}

	@Override
	public void removeAll() {
		// Empties the drop-down list; the box itself stays.
		MQxRemoteChildrenHandling.removeAll(this);
	}

	@Override
	public void removeAt(int index) {
		MQxRemoteChildrenHandling.removeAt(this, index);
	}
}
