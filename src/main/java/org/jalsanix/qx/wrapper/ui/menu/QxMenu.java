package org.jalsanix.qx.wrapper.ui.menu;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDisappearEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDisappearHandler;
import org.jalsanix.qx.wrapper.ui.core.IMQxRemoteChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.MQxRemoteChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Wraps a qx.ui.menu.Menu, a pop-up column of menu items and separators. A menu is opened by the
 * button it belongs to (a menu bar, toolbar or split button, or an item of another menu), or shown
 * where moveTo placed it; it hides when the user executes an item or clicks elsewhere.
 */
public class QxMenu extends QxWidget implements IMQxRemoteChildrenHandling<QxLayoutItem> {

	@QxJsResource(jsResourceFiles = "qx.ui.menu.Menu")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Requests the Menu resources at class initialization, before any constructor runs.
		GWT.create(JsResources.class);
	}

	public QxMenu() {
		super(createNativeObject());
	}

	/**
	 * Wraps an existing native menu.
	 */
	public QxMenu(JavaScriptObject nativeObject) {
		// Wraps a menu created elsewhere without creating a new one.
		super(nativeObject);
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.menu.Menu();
	}-*/;

	/**
	 * Places the menu at the given position of the root, for a following show().
	 */
	public native void moveTo(int left, int top) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().moveTo(left, top);
	}-*/;

	/**
	 * The handler is called when the menu has been hidden.
	 */
	public HandlerRegistration addDisappearHandler(QxDisappearHandler handler) {
		// A native disappear listener is attached only when shouldAttachNativeListener allows it.
		// The handler is always added below.
		if (shouldAttachNativeListener(handler, QxDisappearEvent.TYPE)) {
			native_addDisappearListener();
		}
		return doAddHandler(handler, QxDisappearEvent.TYPE);
	}

	/**
	 * Forwards each native disappear event as a QxDisappearEvent and registers the listener id
	 * under "disappear".
	 */
	private native void native_addDisappearListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("disappear", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxDisappearEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("disappear", id);
	}-*/;

	// IMQxRemoteChildrenHandling

	@Override
	public void add(QxLayoutItem child, QxOption... options) {
		// Each IMQxRemoteChildrenHandling method hands this menu, with its arguments unchanged, to
		// the static helper of the same name in MQxRemoteChildrenHandling.
		MQxRemoteChildrenHandling.add(this, child, options);
	}

	@Override
	public void addAfter(QxLayoutItem child, QxLayoutItem after, QxOption... options) {
		MQxRemoteChildrenHandling.addAfter(this, child, after, options);
	}

	@Override
	public void addAt(QxLayoutItem child, int index, QxOption... options) {
		// index is not checked here; any range rule lies with the helper.
		MQxRemoteChildrenHandling.addAt(this, child, index, options);
	}

	@Override
	public void addBefore(QxLayoutItem child, QxLayoutItem before, QxOption... options) {
		MQxRemoteChildrenHandling.addBefore(this, child, before, options);
	}

	@Override
	public QxArray<QxLayoutItem> getChildren() {
		// This class keeps no child list of its own, so the result always comes from the helper.
		return MQxRemoteChildrenHandling.getChildren(this);
	}

	@Override
	public boolean hasChildren() {
		return MQxRemoteChildrenHandling.hasChildren(this);
	}

	@Override
	public int indexOf(QxLayoutItem child) {
		return MQxRemoteChildrenHandling.indexOf(this, child);
	}

	@Override
	public void remove(QxLayoutItem child) {
		// child is passed on unchanged, null included.
		MQxRemoteChildrenHandling.remove(this, child);
	}

	@Override
	public void removeAll() {
		MQxRemoteChildrenHandling.removeAll(this);
	}

	@Override
	public void removeAt(int index) {
		// index is passed on unchecked, as in addAt.
		MQxRemoteChildrenHandling.removeAt(this, index);
	}
}
