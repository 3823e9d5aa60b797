package org.jalsanix.qx.wrapper.ui.tabview;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Wraps a qx.ui.tabview.TabView, a stack of QxTabPage widgets of which the selected one shows;
 * each page has a button on the bar (child control "bar") that selects it.
 */
public class QxTabView extends QxWidget {

	@QxJsResource(jsResourceFiles = "qx.ui.tabview.TabView")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Deferred binding for JsResources runs when the class initializes.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates a tab view with its bar on top.
	 */
	public QxTabView() {
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.tabview.TabView();
	}-*/;

	/**
	 * Appends the page; the first page added is selected.
	 */
	public void add(QxTabPage page) {
		// page must not be null; unlike setMenu and the QxPopup constructor there is no null
		// check, so null throws NullPointerException.
		native_add(page.getNativeObject());
	}

	private native void native_add(JavaScriptObject page) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().add(page);
	}-*/;

	/**
	 * Removes the page; when it was selected, the page before it (or after, for the first) is
	 * selected.
	 */
	public void remove(QxTabPage page) {
		// page must not be null here either.
		native_remove(page.getNativeObject());
	}

	private native void native_remove(JavaScriptObject page) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().remove(page);
	}-*/;

	/**
	 * The pages in their order; elements are their wrappers.
	 */
	public native QxArray<QxTabPage> getChildren() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getChildren();
	}-*/;

	/**
	 * The selected page in an array of zero or one elements.
	 */
	public native QxArray<QxTabPage> getSelection() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getSelection();
	}-*/;

	/**
	 * Selects the page; qooxdoo rejects more than one.
	 */
	public void setSelection(QxTabPage... pages) {
		// Calling with no pages passes an empty array; the pages keep the order given.
		native_setSelection(QxHelper.toJavaScriptArray(pages));
	}

	private native void native_setSelection(JavaScriptObject pages) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setSelection(pages);
	}-*/;
}
