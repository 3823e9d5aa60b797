package org.jalsanix.qx.wrapper.ui.form.renderer;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.form.QxForm;
import org.jalsanix.qx.wrapper.ui.form.QxFormButton;
import org.jalsanix.qx.wrapper.ui.layout.QxGridLayout;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * This renderer manages the class "qx.ui.form.renderer.Double".
 * 
 * The class for renders two items with their names in a row.
 * This is one of the most used renderers for a
 * qx.ui.form.Form object.
 */
public class QxDoubleFormRenderer extends QxAbstractFormRenderer {

	static {
		// Subclass static initialisation runs after the superclass initialiser, so the
		// AbstractRenderer resource is handled first.
		GWT.create(JsResources.class);
	}

	@QxJsResource(jsResourceFiles = {
			"qx.ui.form.renderer.Double"
	})
	private static class JsResources extends QxJsResourceBuilder {}
	
	/**
	 * Creates a form renderer using this layout. The first column contains the item names,
	 * the second column the form items themselves.
	 * 
	 * @param form {@link QxForm} The form for which we render the items.
	 */
	public QxDoubleFormRenderer(QxForm form) {
		// A null form throws here on the Java side. Only a null native object reaches the fallback
		// in createNativeObject.
		super(createNativeObject(form.getNativeObject()));
	}	
	
	/**
	 * A null or undefined native form is replaced by an empty object before the Double renderer is
	 * constructed.
	 */
	private static native JavaScriptObject createNativeObject(JavaScriptObject form) /*-{
		form = form || {};
		return new $wnd.qx.ui.form.renderer.Double(form);
	}-*/;
	
	@Override
	public void addButton(QxFormButton formButton) {
		super.addButton(formButton);
	}

	@Override
	public void addItems(QxWidget[] formItems, String[] formItemLabels, String title) {
		super.addItems(formItems, formItemLabels, title);
	}
	
	/**
	 * Returns null when there is no native layout. Otherwise it reuses the wrapper already
	 * associated with the native layout, so repeated calls yield the same Java object, and creates
	 * one only if none exists.
	 */
	public QxGridLayout getLayout() {
		JavaScriptObject o = native_getLayout();
		QxGridLayout rv = null;
		if (o!=null) {
			// The cast assumes that any associated object is a QxGridLayout.
			rv = (QxGridLayout)QxHelper.getAssociatedObject(o);
			if (rv==null) {
				rv = new QxGridLayout(o);
			}
		}
		
		return rv;
	}
	
	private native JavaScriptObject native_getLayout() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getLayout();
	}-*/;
}
