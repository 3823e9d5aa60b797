package org.jalsanix.qx.wrapper.application;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.MQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Wraps a qx.ui.root.Application, the root widget that covers a whole document. Its layout is a
 * Canvas, so children are placed with QxOption.leftTop(x, y) and similar.
 */
public class QxApplicationRoot extends QxWidget implements IMQxChildrenHandling {

	@QxJsResource(jsResourceFiles = "qx.ui.root.Application")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// GWT.create runs deferred binding for JsResources once, when this class is initialized,
		// so it happens before any constructor or native call here.
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps an existing native root.
	 */
	public QxApplicationRoot(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	/**
	 * The root of the running qooxdoo application when it has one; otherwise a new root over the
	 * host page's document (where qooxdoo lives, not the document of the GWT module's iframe),
	 * which the application then returns from getRoot(), as menus, popups and windows look their
	 * root up there.
	 */
	static QxApplicationRoot getPageRoot() {
		JavaScriptObject o = native_getPageRoot();
		// Reusing the wrapper already associated with the native root keeps one Java object per
		// root, because each new QxObject associates itself with its native object.
		Object rv = QxHelper.getAssociatedObject(o);
		return rv instanceof QxApplicationRoot ? (QxApplicationRoot) rv : new QxApplicationRoot(o);
	}

	/**
	 * Each step is guarded because qx.core.Init or a running application may be absent. When an
	 * application exists, its getRoot is replaced so that later lookups return this same root.
	 */
	private static native JavaScriptObject native_getPageRoot() /*-{
		var init = $wnd.qx.core && $wnd.qx.core.Init;
		var app = init ? init.getApplication() : null;
		var root = app && app.getRoot ? app.getRoot() : null;
		if (!root) {
			root = new $wnd.qx.ui.root.Application($wnd.document);
			if (app) {
				app.getRoot = function() {
					return root;
				};
			}
		}
		return root;
	}-*/;

	// IMQxChildrenHandling

	@Override
	public void add(QxLayoutItem child, QxOption... options) {
		// Every child operation below passes this root as the container to the shared
		// MQxChildrenHandling helpers.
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
