package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelEvent;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.form.ToggleButton, a button that stays checked or unchecked each time it is
 * executed.
 */
public class QxFormToggleButton extends QxAtom implements IQxBooleanForm {

	@QxJsResource(jsResourceFiles = "qx.ui.form.ToggleButton")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	public QxFormToggleButton(String label) {
		super(createNativeObject(label));
	}

	/**
	 * Wraps an existing native toggle button, or one that a subclass created.
	 */
	public QxFormToggleButton(JavaScriptObject nativeObject) {
		// Lets a subclass create another native class and still use the toggle methods on it.
		super(nativeObject);
	}

	private static native JavaScriptObject createNativeObject(String label) /*-{
		return new $wnd.qx.ui.form.ToggleButton(label);
	}-*/;

	/**
	 * Sends only true or false; a tri-state button's null state cannot be set through this method.
	 */
	@Override
	public native void setValue(boolean value) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setValue(value);
	}-*/;

	/**
	 * Whether the button is checked; a tri-state button in its third state (null) is not.
	 */
	@Override
	public native boolean getValue() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getValue();
	}-*/;

	/**
	 * Fires a QxChangeModelEvent carrying the given new model (the old one is null) to the handlers
	 * added for it; subclasses with a model property (toolbar radio buttons) call it from their
	 * native changeModel listener.
	 */
	protected void doFireChangeModelEvent(JavaScriptObject data, String type) {
		// createDataEvent builds the payload from the native data and type, and fireEvent delivers
		// it to the QxChangeModelEvent handlers. No native listener is attached here.
		fireEvent(new QxChangeModelEvent<Object>(createDataEvent(data, type)));
	}
}
