/*
 * Wraps a native qx.ui.toolbar.ToolBar for GWT code. It either builds a new native toolbar through
 * $wnd or adopts one that already exists. Property methods forward to the native toolbar through
 * JSNI, unwrapping wrapper arguments to their native objects and turning native results back into
 * wrappers or boxed values. Children are managed by the static helpers in MQxChildrenHandling.
 * Change-show events reach Java handlers through a native listener that addChangeShowHandler
 * attaches when needed.
 */
package org.jalsanix.qx.wrapper.ui.toolbar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeShowEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeShowHandler;
import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.MQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.core.QxSpacer;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.menu.QxMenu;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class QxToolBar extends QxWidget implements IMQxChildrenHandling {

    /**
     * setShow lower-cases the constant name and getShow upper-cases the native value, so ICON
     * travels as "icon" and "icon" comes back as ICON.
     */
    public enum Show {
        BOTH, LABEL, ICON
    }
    
	@QxJsResource (
			jsResourceFiles = "qx.ui.toolbar.ToolBar"
			)
	private static class JsResources extends QxJsResourceBuilder {
		// Marker class processed through the QxJsResource annotation
	}
	
	static {
		// Runs once when the class is initialized, which Java guarantees happens before any
		// constructor here creates a native toolbar through $wnd.
		GWT.create(JsResources.class);
	}
	
	public QxToolBar(){
		super(createNativeObject());
	}
	
	public QxToolBar(JavaScriptObject nativeObject){
		super(nativeObject);
	}
	
	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.toolbar.ToolBar();
	}-*/;

	
	public void setAppearance(String appearance) {
		super.setAppearance(appearance);
	}
	
	public String getAppearance() {
		return super.getAppearance();
	}
	
	public void resetAppearance() {
		super.resetAppearance();
	}
	
	
	/**
	 * A null or undefined menu is sent as native null; any other menu is unwrapped to its native
	 * object.
	 */
	public native void setOpenMenu(QxMenu openMenu) /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().setOpenMenu((openMenu === null || openMenu === undefined) ? null : openMenu.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;
	
	/**
	 * Returns null when the native getter gives null. Otherwise it reuses the wrapper QxHelper has
	 * associated with the native menu, and only builds a new QxMenu around it when that lookup
	 * yields null.
	 */
	public QxMenu getOpenMenu() {
		JavaScriptObject o = native_getOpenMenu();
		if (o == null) {
			return null;
		}
		QxMenu rv = (QxMenu) QxHelper.getAssociatedObject(o);
		if (rv == null) {
			rv = new QxMenu(o);
		}
		return rv;
	}
	
	private native JavaScriptObject native_getOpenMenu() /*-{
		return this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().getOpenMenu();
	}-*/;
	
	public native void resetOpenMenu() /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().resetOpenMenu();
	}-*/;
	
	
	/**
	 * Each overflow-handling method calls the native method of the same name and passes the
	 * boolean through without conversion.
	 */
	public native void setOverflowHandling(boolean overflowHandling) /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().setOverflowHandling(overflowHandling);
	}-*/;
	
	public native boolean getOverflowHandling() /*-{
		return this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().getOverflowHandling();
	}-*/;
	
	public native void resetOverflowHandling() /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().resetOverflowHandling();
	}-*/;
	
	public native void toggleOverflowHandling() /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().toggleOverflowHandling();
	}-*/;
	
	public native boolean isOverflowHandling() /*-{
		return this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().isOverflowHandling();
	}-*/;
	
	
	/**
	 * Uses the same null mapping as setOpenMenu: null or undefined becomes native null, otherwise
	 * the widget's native object is passed.
	 */
	public native void setOverflowIndicator(QxWidget overflowIndicator) /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().setOverflowIndicator((overflowIndicator === null || overflowIndicator === undefined) ? null : overflowIndicator.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;
	
	/**
	 * Mirrors getOpenMenu, but an indicator with no associated wrapper is wrapped in a plain
	 * QxWidget, whatever its native type.
	 */
	public QxWidget getOverflowIndicator() {
		JavaScriptObject o = native_getOverflowIndicator();
		if (o == null) {
			return null;
		}
		QxWidget rv = (QxWidget) QxHelper.getAssociatedObject(o);
		if (rv == null) {
			rv = new QxWidget(o);
		}
		return rv;
	}
	
	private native JavaScriptObject native_getOverflowIndicator() /*-{
		return this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().getOverflowIndicator();
	}-*/;
	
	public native void resetOverflowIndicator() /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().resetOverflowIndicator();
	}-*/;
	
	
	/**
	 * A null show throws NullPointerException at show.name() before anything reaches the native
	 * toolbar.
	 */
	public void setShow(Show show) {
		native_setShow(show.name().toLowerCase());
	}
	
	private native void native_setShow(String show) /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().setShow(show);
	}-*/;
	
	/**
	 * A native value that is not one of the three constant names makes valueOf throw
	 * IllegalArgumentException, and a null value throws NullPointerException at toUpperCase.
	 */
	public Show getShow() {
		// the native value is lower case, the enum constants are upper case
		return Show.valueOf(native_getShow().toUpperCase());
	}
	
	private native String native_getShow() /*-{
		return this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().getShow();
	}-*/;
	
	
	public native void resetShow() /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().resetShow();
	}-*/;
	
	
	/**
	 * Null is passed on as native null; any other value is unboxed to an int first, so 4 arrives
	 * as the number 4.
	 */
	public native void setSpacing(Integer spacing) /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().setSpacing(spacing == null ? null : spacing.@java.lang.Integer::intValue()());
	}-*/;
	
	/**
	 * The JavaScript == null test catches both null and undefined, so either becomes Java null; a
	 * native 4 is boxed through Integer.valueOf into Integer 4.
	 */
	public native Integer getSpacing() /*-{
		var rv = this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().getSpacing();
		return rv == null ? null : @java.lang.Integer::valueOf(I)(rv);
	}-*/;
	
	public native void resetSpacing() /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().resetSpacing();
	}-*/;
	
	// IMQxChildrenHandling
	@Override
	public void add(QxLayoutItem child, QxOption... options) {
		// Each child method passes this toolbar and its arguments to the matching static method in
		// MQxChildrenHandling, which does the work.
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
	
	/**
	 * Creates a fresh separator on every call and routes it through add with no options.
	 */
	public void addSeparator(){
		add(new QxToolbarSeparator());
	}

	/**
	 * Wraps the native addSpacer result in a new QxSpacer on every call, without looking up an
	 * existing wrapper.
	 */
	public QxSpacer addSpacer(){
		return new QxSpacer(native_addSpacer());
	}
	private native JavaScriptObject native_addSpacer() /*-{
		return this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().addSpacer();
	}-*/;
	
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
	
	
	/**
	 * The native 'changeShow' listener is attached only when shouldAttachNativeListener returns
	 * true for this handler and event type. The handler itself is always registered through
	 * doAddHandler.
	 */
	public HandlerRegistration addChangeShowHandler(QxChangeShowHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeShowEvent.TYPE)) {
			native_addListenerChangeShow();
		}
		return doAddHandler(handler, QxChangeShowEvent.TYPE);
	}

	/**
	 * Does nothing when the native object is null or undefined. Otherwise it captures this as
	 * target so the native callback can reach the wrapper, forwards each event's data and type to
	 * doFireChangeShowEvent, and records the addListener result under 'changeShow'.
	 */
	private native void native_addListenerChangeShow() /*-{
		var nativeObject = this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()();
		var target = this;
		if (nativeObject === null || nativeObject === undefined) {
			return;
		}
		var listener = nativeObject.addListener('changeShow', 
				function(e) {
					target.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::doFireChangeShowEvent(Lcom/google/gwt/core/client/JavaScriptObject;Ljava/lang/String;)(e.getData(), e.getType());
					}
				);
		target.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)('changeShow', listener);
		
		return;
	}-*/;
	
    /**
     * Forwards priority and hide unchanged; a null or undefined child is sent as native null, any
     * other child as its native object.
     */
    public native void setRemovePriority(QxWidget child, int priority, boolean hide) /*-{
        this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolBar::getNativeObject()().setRemovePriority((child === null || child === undefined) ? null : child.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()(), priority, hide);
    }-*/;


}
