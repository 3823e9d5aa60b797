/*
 * Wraps a native qx.ui.toolbar.Part created through $wnd, with the same show and spacing
 * conversions as QxToolBar. Children go through the static helpers in MQxRemoteChildrenHandling
 * rather than MQxChildrenHandling, and getChildrenContainer is exposed from the superclass as part
 * of that interface. Change-show events reach Java handlers through a native listener that
 * addChangeShowHandler attaches on demand.
 */
package org.jalsanix.qx.wrapper.ui.toolbar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeShowEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeShowHandler;
import org.jalsanix.qx.wrapper.ui.core.IMQxRemoteChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.MQxRemoteChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class QxToolbarPart extends QxWidget implements IMQxRemoteChildrenHandling<QxLayoutItem> {

    /**
     * This enum is separate from QxToolBar.Show although the constants match, so values of one
     * cannot be passed to the other class. setShow lower-cases the name and getShow upper-cases
     * the native value, e.g. LABEL and "label".
     */
    public enum Show {
        BOTH, LABEL, ICON
    }
    
	@QxJsResource (
			jsResourceFiles = "qx.ui.toolbar.Part"
			)
	private static class JsResources extends QxJsResourceBuilder {
		// Marker class processed through the QxJsResource annotation
	}
	
	static {
		// Runs once at class initialization, before the constructor creates a native part.
		GWT.create(JsResources.class);
	}
	
	public QxToolbarPart(){
		super(createNativeObject());
	}
	

	
	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.toolbar.Part();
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
	 * A null show throws NullPointerException at show.name() before the native part is touched.
	 */
	public void setShow(Show show) {
		native_setShow(show.name().toLowerCase());
	}
	
	private native void native_setShow(String show) /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarPart::getNativeObject()().setShow(show);
	}-*/;
	
	/**
	 * A native value outside the three constant names makes valueOf throw
	 * IllegalArgumentException; a null value throws NullPointerException.
	 */
	public Show getShow() {
		// the native value is lower case, the enum constants are upper case
		return Show.valueOf(native_getShow().toUpperCase());
	}
	
	private native String native_getShow() /*-{
		return this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarPart::getNativeObject()().getShow();
	}-*/;
	
	
	public native void resetShow() /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarPart::getNativeObject()().resetShow();
	}-*/;
	
	
	/**
	 * Null becomes native null; otherwise the Integer is unboxed, so 2 reaches the native setter
	 * as the number 2.
	 */
	public native void setSpacing(Integer spacing) /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarPart::getNativeObject()().setSpacing(spacing == null ? null : spacing.@java.lang.Integer::intValue()());
	}-*/;
	
	/**
	 * JavaScript == null treats null and undefined alike and returns Java null; any other number
	 * is boxed, e.g. 6 becomes Integer 6.
	 */
	public native Integer getSpacing() /*-{
		var rv = this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarPart::getNativeObject()().getSpacing();
		return rv == null ? null : @java.lang.Integer::valueOf(I)(rv);
	}-*/;
	
	public native void resetSpacing() /*-{
		this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarPart::getNativeObject()().resetSpacing();
	}-*/;
	
	// IMQxRemoteChildrenHandling
	
	
	@Override
	public void add(QxLayoutItem child, QxOption... options) {
		// Each child method passes this part and its arguments to the matching static method of
		// MQxRemoteChildrenHandling.
		MQxRemoteChildrenHandling.add(this, child, options);
	}
	
	@Override
	public void addAfter(QxLayoutItem child, QxLayoutItem after, QxOption... options) {
		MQxRemoteChildrenHandling.addAfter(this, child, after, options);
	}
	
	@Override
	public void addAt(QxLayoutItem child, int index, QxOption... options) {
		MQxRemoteChildrenHandling.addAt(this, child, index, options);
	}
	
	@Override
	public void addBefore(QxLayoutItem child, QxLayoutItem before, QxOption... options) {
		MQxRemoteChildrenHandling.addBefore(this, child, before, options);
	}
	
	/**
	 * Builds a new separator per call and adds it through add, and so through
	 * MQxRemoteChildrenHandling. Unlike QxToolBar, this class has no addSpacer.
	 */
	public void addSeparator(){
		add(new QxToolbarSeparator());
	}

	
	@Override
	public QxArray<QxLayoutItem> getChildren() {
		return MQxRemoteChildrenHandling.getChildren(this);
	}
	@Override
	public QxWidget getChildrenContainer() {
		return super.getChildrenContainer();
	}
	@Override
	public boolean hasChildren() {
		return MQxRemoteChildrenHandling.hasChildren(this);
	}
	@Override
	public int indexOf(QxLayoutItem child) {
		// Takes any QxLayoutItem, while QxToolBar.indexOf takes only a QxWidget.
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
		MQxRemoteChildrenHandling.removeAt(this, index);
	}
	
	
	/**
	 * The native listener is attached only when shouldAttachNativeListener agrees for this handler
	 * and QxChangeShowEvent.TYPE. The handler is registered through doAddHandler in every case.
	 */
	public HandlerRegistration addChangeShowHandler(QxChangeShowHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeShowEvent.TYPE)) {
			native_addListenerChangeShow();
		}
		return doAddHandler(handler, QxChangeShowEvent.TYPE);
	}

	/**
	 * Returns without effect if the native part is null or undefined. Otherwise it forwards each
	 * event's data and type to doFireChangeShowEvent on the captured wrapper and registers the
	 * listener value under 'changeShow'.
	 */
	private native void native_addListenerChangeShow() /*-{
		var nativeObject = this.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarPart::getNativeObject()();
		var target = this;
		if (nativeObject === null || nativeObject === undefined) {
			return;
		}
		var listener = nativeObject.addListener('changeShow', 
				function(e) {
					target.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarPart::doFireChangeShowEvent(Lcom/google/gwt/core/client/JavaScriptObject;Ljava/lang/String;)(e.getData(), e.getType());
					}
				);
		target.@org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarPart::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)('changeShow', listener);
		
		return;
	}-*/;



}
