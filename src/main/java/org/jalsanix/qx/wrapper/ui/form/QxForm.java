package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.form.Form: the form items with their labels and the buttons, which a renderer
 * (such as QxSingleFormRenderer) lays out, and the validation of the items.
 */
public class QxForm extends QxObject {

	/**
	 * The static block runs GWT.create, so the Form resource is requested when this class is first
	 * used.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.form.Form")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	public QxForm() {
		// Each QxForm makes its own native form. It is a QxObject and not a widget, so it appears
		// only through a renderer.
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.form.Form();
	}-*/;

	/**
	 * Adds an item, shown with the given label (and a mark when it is required); a renderer made
	 * afterwards shows the items in the order they were added.
	 */
	public void add(IQxForm item, String label) {
		// Only the item's native object is handed to qooxdoo, so item must wrap a qooxdoo form
		// item.
		native_add(item.getNativeObject(), label);
	}

	private native void native_add(JavaScriptObject item, String label) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().add(item, label);
	}-*/;

	/**
	 * Adds a button to the button row under the items.
	 */
	public void addButton(QxFormButton button) {
		// Only the button's native object is passed on.
		native_addButton(button.getNativeObject());
	}

	private native void native_addButton(JavaScriptObject button) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addButton(button);
	}-*/;

	/**
	 * Validates every item: a required item without a value, or one its validator rejects, is
	 * marked invalid (valid false, with its invalid message). True when all items are valid.
	 */
	public native boolean validate() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().validate();
	}-*/;
}
