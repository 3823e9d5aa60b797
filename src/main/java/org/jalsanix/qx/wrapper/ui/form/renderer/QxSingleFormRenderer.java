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
 * This layout manages 3 different items for form items and buttons in the most common form:
 * A label for the name on the left, a widget with the value at the right, and a button bar underneath.
 * The class is normally used in combination with the form classes.
 */
public class QxSingleFormRenderer extends QxAbstractFormRenderer {

	static {
		GWT.create(JsResources.class);
	}

	@QxJsResource(jsResourceFiles = {
			"qx.ui.form.renderer.Single"
	})
	private static class JsResources extends QxJsResourceBuilder {}
	
	/**
	 * Constructor for sub-classes  
	 * @param nativeObject {@link JavaScriptObject}
	 */
	public QxSingleFormRenderer(JavaScriptObject nativeObject) {
		// Lets subclasses pass in their own native renderer, so no Single instance is created for
		// them.
		super(nativeObject);
	}
	
	/**
	 * Creates a form renderer using this layout. The first column contains the item names,
	 * the second column the form items themselves.
	 * 
	 * @param form {@link QxForm} The form for which we render the items.
	 */
	public QxSingleFormRenderer(QxForm form) {
		// A null form throws here. Only a null native object falls back to the empty object.
		super(createNativeObject(form.getNativeObject()));
	}
	
	/**
	 * Null or undefined becomes an empty object before the Single renderer is constructed.
	 */
	private static native JavaScriptObject createNativeObject(JavaScriptObject form) /*-{
		form = form || {};
		return new $wnd.qx.ui.form.renderer.Single(form);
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
	 * Null when there is no native layout. An existing associated wrapper is reused, and a new
	 * QxGridLayout is made only when none is associated.
	 */
	public QxGridLayout getLayout() {
		JavaScriptObject o = native_getLayout();
		QxGridLayout rv = null;
		if (o!=null) {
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
