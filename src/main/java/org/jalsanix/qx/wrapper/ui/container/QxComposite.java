/*
 * Constructors either build a native qooxdoo Composite, with or without a layout's native object,
 * or wrap an existing one. setLayout passes a layout's native object to the native composite.
 * Every child operation hands this wrapper to the static MQxChildrenHandling helpers. GWT.create
 * on the annotated builder runs once, when the class is initialized, before any constructor
 * reaches $wnd.qx.ui.container.Composite.
 */
package org.jalsanix.qx.wrapper.ui.container;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.MQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.layout.QxAbstractLayout;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Wraps a qx.ui.container.Composite, a widget that holds children placed by its layout; child
 * management is delegated to MQxChildrenHandling.
 */
public class QxComposite extends QxWidget implements IMQxChildrenHandling {

	@QxJsResource(jsResourceFiles = "qx.ui.container.Composite")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs once at class initialization, so it happens before the first native composite is
		// created.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates a composite without a layout; set one before adding children.
	 */
	public QxComposite() {
		// Passes null, so the native composite starts without a layout.
		super(createNativeObject(null));
	}

	public QxComposite(QxAbstractLayout layout) {
		// A null layout becomes a null native layout instead of being dereferenced.
		super(createNativeObject(layout == null ? null : layout.getNativeObject()));
	}

	/**
	 * Wraps an existing native composite without creating a new one.
	 */
	public QxComposite(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	/**
	 * Static because it runs inside the super() argument, before the instance exists; the layout
	 * may be null.
	 */
	private static native JavaScriptObject createNativeObject(JavaScriptObject layout) /*-{
		return new $wnd.qx.ui.container.Composite(layout);
	}-*/;

	/**
	 * The layout that places the children; null removes it.
	 */
	public void setLayout(QxAbstractLayout layout) {
		// Uses the same null mapping as the constructor, so passing null clears the native layout.
		native_setLayout(layout == null ? null : layout.getNativeObject());
	}

	private native void native_setLayout(JavaScriptObject layout) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setLayout(layout);
	}-*/;

	// IMQxChildrenHandling

	@Override
	public void add(QxLayoutItem child, QxOption... options) {
		// Passes this wrapper first so the shared static helper can reach its native object; the
		// other child methods below follow the same pattern.
		MQxChildrenHandling.add(this, child, options);
	}

	@Override
	public void addAfter(QxLayoutItem child, QxLayoutItem after, QxOption... options) {
		MQxChildrenHandling.addAfter(this, child, after, options);
	}

	@Override
	public void addAt(QxLayoutItem child, int index, QxOption... options) {
		MQxChildrenHandling.addAt(this, child, index, options);
	}

	@Override
	public void addBefore(QxLayoutItem child, QxLayoutItem before, QxOption... options) {
		MQxChildrenHandling.addBefore(this, child, before, options);
	}

	@Override
	public QxArray<QxLayoutItem> getChildren() {
		return MQxChildrenHandling.getChildren(this);
	}

	@Override
	public boolean hasChildren() {
		return MQxChildrenHandling.hasChildren(this);
	}

	@Override
	public int indexOf(QxWidget child) {
		return MQxChildrenHandling.indexOf(this, child);
	}

	@Override
	public void remove(QxLayoutItem child) {
		MQxChildrenHandling.remove(this, child);
	}

	@Override
	public void removeAll() {
		MQxChildrenHandling.removeAll(this);
	}

	@Override
	public void removeAt(int index) {
		MQxChildrenHandling.removeAt(this, index);
	}
}
