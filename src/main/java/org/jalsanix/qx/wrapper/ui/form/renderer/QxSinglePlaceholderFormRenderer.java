package org.jalsanix.qx.wrapper.ui.form.renderer;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.form.QxForm;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * This layout manages 3 different items for form items and buttons in the most common form and it
 * hides the labels of the widgets completely. This is use-full if you want to describe your fields by
 * the placeholder or you have really less space.
 * The class is normally used in combination with the form classes.
 * 
 * If you use the {@link QxSinglePlaceholderFormRenderer} you should never add widgets which are <b>not</b> based on 
 * IQxForm like QxLabel as this is absolutely senseless as you hide the other labels you 
 * set for other widgets.  
 */
public class QxSinglePlaceholderFormRenderer extends QxSingleFormRenderer {
	
	static {
		// The Single and AbstractRenderer static initialisers run first, when the superclasses are
		// initialised.
		GWT.create(JsResources.class);
	}

	@QxJsResource(jsResourceFiles = {
			"qx.ui.form.renderer.SinglePlaceholder"
	})
	private static class JsResources extends QxJsResourceBuilder {}

	/**
	 * Creates a form renderer using this layout.
	 * 
	 * Labels of all widgets are setup but not shown.
	 * 
	 * @param form {@link QxForm} The form for which we render the items.
	 */
	public QxSinglePlaceholderFormRenderer(QxForm form) {
		// Uses the native-object constructor of QxSingleFormRenderer, so only a SinglePlaceholder
		// instance is built and never a Single one.
		super(createNativeObject(form.getNativeObject()));
	}	
	
	/**
	 * Null or undefined becomes an empty object before the SinglePlaceholder renderer is
	 * constructed.
	 */
	private static native JavaScriptObject createNativeObject(JavaScriptObject form) /*-{
		form = form || {};
		return new $wnd.qx.ui.form.renderer.SinglePlaceholder(form);
	}-*/;
	
	@Override
	public void addItems(QxWidget[] formItems, String[] formItemLabels, String title) {
		super.addItems(formItems, formItemLabels, title);
	}
	
}
