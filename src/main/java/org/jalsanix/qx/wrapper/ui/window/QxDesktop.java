/*
 * Wraps the native qooxdoo Desktop widget and combines desktop, blocker and children-handling
 * behaviour in one class. It holds no Java-side state. Every interface method passes this instance
 * to a static helper in MQxDesktop, MQxBlocker or MQxChildrenHandling, and that helper reaches the
 * native object through getNativeObject. Construction either creates a new native Desktop around a
 * given window manager or adopts an existing native object. The static block loads the Desktop
 * script before the first native call.
 */
package org.jalsanix.qx.wrapper.ui.window;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.IMQxBlocker;
import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.MQxBlocker;
import org.jalsanix.qx.wrapper.ui.core.MQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxBlocker;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Both IQxDesktop and IMQxDesktop declare getWindows, setWindowManager and supportsMaximize, so
 * each of these has a single implementation here.
 */
public class QxDesktop extends QxWidget implements IQxDesktop,

		IMQxChildrenHandling, IMQxBlocker, IMQxDesktop {

	@QxJsResource(jsResourceFiles = { "qx.ui.window.Desktop" })
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Triggers the JsResources rebind when the class loads, ahead of the createNativeObject
		// call in the first constructor.
		GWT.create(JsResources.class);
	}

	public QxDesktop(IQxWindowManager manager) {
		// manager must not be null: its native object is read before the superclass constructor
		// runs and is handed to the native Desktop constructor.
		super(createNativeObject(manager.getNativeObject()));
	}

	public QxDesktop(JavaScriptObject nativeObject) {
		// Adopts an already created native Desktop without building a new one.
		super(nativeObject);
	}

	/**
	 * Builds the widget through $wnd, the page window, where the qooxdoo namespace lives.
	 */
	private native static JavaScriptObject createNativeObject(JavaScriptObject windowManager)/*-{
		return new $wnd.qx.ui.window.Desktop(windowManager);
	}-*/;

	@Override
	public void setActiveWindow(QxWindow active) {
		// A null argument clears the native active window, since the helper passes null through.
		MQxDesktop.setActiveWindow(this, active);
	}

	@Override
	public QxWindow getActiveWindow() {
		// Returns null when no window is active; otherwise it returns the linked wrapper or a
		// fresh QxWindow.
		return MQxDesktop.getActiveWindow(this);
	}

	@Override
	public void resetActiveWindow() {
		MQxDesktop.resetActiveWindow(this);
	}

	@Override
	public void setBlockerColor(String color) {
		MQxBlocker.setBlockerColor(this, color);
	}

	@Override
	public String getBlockerColor() {
		return MQxBlocker.getBlockerColor(this);
	}

	@Override
	public void resetBlockerColor() {
		MQxBlocker.resetBlockerColor(this);
	}

	@Override
	public void setBlockerOpacity(int opacity) {
		MQxBlocker.setBlockerOpacity(this, opacity);
	}

	@Override
	public int getBlockerOpacity() {
		return MQxBlocker.getBlockerOpacity(this);
	}

	@Override
	public void resetBlockerOpacity() {
		MQxBlocker.resetBlockerOpacity(this);
	}

	@Override
	public void add(QxLayoutItem child, QxOption... options) {
		// The insertion methods all forward options unchanged, and index, before and after
		// positioning is handled by MQxChildrenHandling.
		MQxChildrenHandling.add(this, child, options);
	}

	@Override
	public void addAfter(QxLayoutItem child, QxLayoutItem after,
			QxOption... options) {
		MQxChildrenHandling.addAfter(this, child, after, options);
	}

	@Override
	public void addAt(QxLayoutItem child, int index, QxOption... options) {
		MQxChildrenHandling.addAt(this, child, index, options);
	}

	@Override
	public void addBefore(QxLayoutItem child, QxLayoutItem before,
			QxOption... options) {
		MQxChildrenHandling.addBefore(this, child, before, options);
	}

	@Override
	public void block() {
		MQxBlocker.block(this);
	}

	@Override
	public void blockContent(int level) {
		// blockContent and unblockContent are also part of IQxDesktop, so a window manager holding
		// this desktop as an IQxDesktop can call them.
		MQxBlocker.blockContent(this, level);
	}

	@Override
	public void forceUnblock() {
		MQxBlocker.forceUnblock(this);
	}

	@Override
	public void forceUnblockContent() {
		MQxBlocker.forceUnblockContent(this);
	}

	@Override
	public QxBlocker getBlocker() {
		return MQxBlocker.getBlocker(this);
	}

	@Override
	public QxArray<QxLayoutItem> getChildren() {
		return MQxChildrenHandling.getChildren(this);
	}

	@Override
	public IQxWindowManager getWindowManager() {
		// Returns null when no manager is set; otherwise it returns a QxWindowManager, reusing the
		// wrapper already linked to the native manager.
		return MQxDesktop.getWindowManager(this);
	}

	@Override
	public QxArray<QxWindow> getWindows() {
		// The native window array is returned with no per-element wrapper lookup.
		return MQxDesktop.getWindows(this);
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
	public boolean isBlocked() {
		return MQxBlocker.isBlocked(this);
	}

	@Override
	public boolean isContentBlocked() {
		return MQxBlocker.isContentBlocked(this);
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

	@Override
	public void setWindowManager(IQxWindowManager manager) {
		// manager must not be null, because the helper unwraps it without a check.
		MQxDesktop.setWindowManager(this, manager);
	}

	@Override
	public boolean supportsMaximize() {
		return MQxDesktop.supportsMaximize(this);
	}

	@Override
	public void unblock() {
		// Counterpart of block; like the rest of the class it keeps no Java-side state and
		// delegates to MQxBlocker.
		MQxBlocker.unblock(this);
	}

	@Override
	public void unblockContent() {
		MQxBlocker.unblockContent(this);
	}

}
