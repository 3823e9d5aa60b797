package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * The model selection of qx.ui.form.MModelSelection, read and written on the native object of the
 * given widget; IMQxModelSelection implementations delegate to it. Models are converted as
 * MQxModelProperty converts them, so a selection finds the items whose models were set from Java.
 */
public class MQxModelSelection {

	/**
	 * The static block runs GWT.create, so the MModelSelection resource is requested when this
	 * class is first used.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.form.MModelSelection")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	private MQxModelSelection() {
	}

	/**
	 * A copy of the models of the selected items (qooxdoo keeps them in a qx.data.Array).
	 */
	public static QxArray<Object> getModelSelection(IMQxModelSelection widget) {
		return native_getModelSelection(widget.getNativeObject());
	}

	/**
	 * toArray gives the native array behind the qx.data.Array. slice copies it, so later changes
	 * to the selection do not alter the array the caller holds.
	 */
	private static native QxArray<Object> native_getModelSelection(JavaScriptObject widget) /*-{
		return widget.getModelSelection().toArray().slice();
	}-*/;

	/**
	 * qooxdoo 7 declares changeModelSelection but never fires it, so the widget's changeSelection
	 * is passed on as a QxChangeModelSelectionEvent whose data are the models of the new selection
	 * and whose old data are those of the old one.
	 */
	public static native void addChangeModelSelectionListener(QxObject widget) /*-{
		var o = widget.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		o.addListener("changeSelection", function(e) {
			var old = e.getOldData().map(function(item) { return item.getModel(); });
			var data = new $wnd.qx.event.type.Data().init(o.getModelSelection().toArray().slice(), old, false);
			widget.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelSelectionEvent::_create(Lcom/google/gwt/core/client/JavaScriptObject;)(data));
		});
	}-*/;

	/**
	 * Selects the items whose models are the given values; no values (or null) clears the
	 * selection.
	 */
	public static void setModelSelection(IMQxModelSelection widget, Object... selection) {
		// A null array is swapped for an empty one before conversion, so toJavaScriptArray never
		// receives null and an empty selection is still sent.
		JavaScriptObject array = QxHelper.toJavaScriptArray(selection == null ? new Object[0] : selection);
		// The values are converted the way setModel converts models, so a selection by a Java
		// value finds the items whose model was set from Java.
		native_setModelSelection(widget.getNativeObject(), array);
	}

	private static native void native_setModelSelection(JavaScriptObject widget, JavaScriptObject selection) /*-{
		widget.setModelSelection(selection);
	}-*/;
}
