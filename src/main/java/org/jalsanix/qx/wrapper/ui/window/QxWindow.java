package org.jalsanix.qx.wrapper.ui.window;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCloseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCloseHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMaximizeEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMaximizeHandler;
import org.jalsanix.qx.wrapper.ui.core.IMQxRemoteChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.MQxRemoteChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.layout.QxAbstractLayout;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Wraps a qx.ui.window.Window, a movable, resizable window with a caption bar. Its children and
 * its layout are those of its pane (child control "pane"); child management is delegated to
 * MQxRemoteChildrenHandling. A window shows once opened, on the root or on a QxDesktop it was
 * added to.
 */
public class QxWindow extends QxWidget implements IMQxRemoteChildrenHandling<QxLayoutItem> {

	@QxJsResource(jsResourceFiles = "qx.ui.window.Window")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Runs when the class is initialised, before any constructor.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates a window without a caption.
	 */
	public QxWindow() {
		// A null caption reaches the native constructor as null.
		super(createNativeObject(null));
	}

	public QxWindow(String caption) {
		super(createNativeObject(caption));
	}

	/**
	 * Wraps an existing native window without creating a new one.
	 */
	public QxWindow(JavaScriptObject nativeObject) {
		// Gives a wrapper to a native window made elsewhere; the object is used as given.
		super(nativeObject);
	}

	/**
	 * Passing null here gives the same window as the no-argument constructor.
	 */
	private static native JavaScriptObject createNativeObject(String caption) /*-{
		return new $wnd.qx.ui.window.Window(caption);
	}-*/;

	/**
	 * The layout of the pane; null removes it.
	 */
	public void setLayout(QxAbstractLayout layout) {
		// Per the class comment, the layout is the pane's; null goes to qooxdoo as null.
		native_setLayout(layout == null ? null : layout.getNativeObject());
	}

	private native void native_setLayout(JavaScriptObject layout) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setLayout(layout);
	}-*/;

	public native void setCaption(String caption) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setCaption(caption);
	}-*/;

	/**
	 * Sets the same padding on all four sides of the pane.
	 */
	public native void setContentPadding(int padding) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setContentPadding(padding);
	}-*/;

	/**
	 * A modal window blocks the rest of its desktop while it is shown.
	 */
	public native void setModal(boolean modal) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setModal(modal);
	}-*/;

	/**
	 * Makes the window the active one of its desktop, or gives that up.
	 */
	public native void setActive(boolean active) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setActive(active);
	}-*/;

	// caption bar buttons

	public native void setShowClose(boolean show) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setShowClose(show);
	}-*/;

	/**
	 * The show setters hide or show a caption bar button; the allow setters below decide whether
	 * its action is allowed.
	 */
	public native void setShowMaximize(boolean show) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setShowMaximize(show);
	}-*/;

	public native void setShowMinimize(boolean show) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setShowMinimize(show);
	}-*/;

	/**
	 * The allow setters are separate from the show setters, so a button can be shown while its
	 * action is not allowed.
	 */
	public native void setAllowClose(boolean allow) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setAllowClose(allow);
	}-*/;

	public native void setAllowMaximize(boolean allow) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setAllowMaximize(allow);
	}-*/;

	public native void setAllowMinimize(boolean allow) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setAllowMinimize(allow);
	}-*/;

	// resizing

	/**
	 * Whether the user may resize the window at any of its four edges.
	 */
	public native void setResizable(boolean resizable) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setResizable(resizable);
	}-*/;

	/**
	 * Each single-edge setter changes one edge; setResizable sets all four at once.
	 */
	public native void setResizableTop(boolean resizable) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setResizableTop(resizable);
	}-*/;

	public native void setResizableRight(boolean resizable) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setResizableRight(resizable);
	}-*/;

	public native void setResizableBottom(boolean resizable) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setResizableBottom(resizable);
	}-*/;

	public native void setResizableLeft(boolean resizable) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setResizableLeft(resizable);
	}-*/;

	// actions

	/**
	 * Shows the window and makes it the active one.
	 */
	public native void open() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().open();
	}-*/;

	/**
	 * Hides the window, firing a QxCloseEvent.
	 */
	public native void close() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().close();
	}-*/;

	/**
	 * Moves the window to the middle of its parent.
	 */
	public native void center() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().center();
	}-*/;

	/**
	 * Makes the window fill its parent, firing a QxMaximizeEvent.
	 */
	public native void maximize() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().maximize();
	}-*/;

	/**
	 * Hides the window until it is restored or opened again.
	 */
	public native void minimize() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().minimize();
	}-*/;

	/**
	 * Brings a maximized or minimized window back to its normal size and place.
	 */
	public native void restore() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().restore();
	}-*/;

	/**
	 * Whether the native window has been disposed.
	 */
	public native boolean isDisposed() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isDisposed();
	}-*/;

	// IMQxRemoteChildrenHandling

	@Override
	public void add(QxLayoutItem child, QxOption... options) {
		// Every child call goes through MQxRemoteChildrenHandling with this window, so children
		// land in the pane, not on the window itself.
		MQxRemoteChildrenHandling.add(this, child, options);
	}

	@Override
	public void addAfter(QxLayoutItem child, QxLayoutItem after, QxOption... options) {
		MQxRemoteChildrenHandling.addAfter(this, child, after, options);
	}

	@Override
	public void addAt(QxLayoutItem child, int index, QxOption... options) {
		// index counts among the pane's children.
		MQxRemoteChildrenHandling.addAt(this, child, index, options);
	}

	@Override
	public void addBefore(QxLayoutItem child, QxLayoutItem before, QxOption... options) {
		MQxRemoteChildrenHandling.addBefore(this, child, before, options);
	}

	@Override
	public QxArray<QxLayoutItem> getChildren() {
		// The children read back are the pane's.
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
		MQxRemoteChildrenHandling.remove(this, child);
	}

	@Override
	public void removeAll() {
		MQxRemoteChildrenHandling.removeAll(this);
	}

	@Override
	public void removeAt(int index) {
		// index counts among the pane's children, as in addAt.
		MQxRemoteChildrenHandling.removeAt(this, index);
	}

	// events

	public HandlerRegistration addCloseHandler(QxCloseHandler handler) {
		// The native listener is attached only when shouldAttachNativeListener allows it, so extra
		// handlers do not add more native listeners. Every handler is still registered through
		// doAddHandler.
		if (shouldAttachNativeListener(handler, QxCloseEvent.TYPE)) {
			native_addCloseListener();
		}
		return doAddHandler(handler, QxCloseEvent.TYPE);
	}

	/**
	 * Inside the qooxdoo callback, this is not the Java wrapper, so the wrapper is captured as
	 * self. Each native event is wrapped in a new QxCloseEvent and fired to the Java handlers. The
	 * id from addListener is kept under "close".
	 */
	private native void native_addCloseListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("close", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxCloseEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("close", id);
	}-*/;

	public HandlerRegistration addMaximizeHandler(QxMaximizeHandler handler) {
		// Same one-native-listener rule as for close handlers.
		if (shouldAttachNativeListener(handler, QxMaximizeEvent.TYPE)) {
			native_addMaximizeListener();
		}
		return doAddHandler(handler, QxMaximizeEvent.TYPE);
	}

	/**
	 * Same shape as the close listener: self is captured, each event is wrapped in a
	 * QxMaximizeEvent, and the id is kept under "maximize".
	 */
	private native void native_addMaximizeListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("maximize", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxMaximizeEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("maximize", id);
	}-*/;
}
