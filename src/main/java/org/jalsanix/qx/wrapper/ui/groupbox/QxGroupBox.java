package org.jalsanix.qx.wrapper.ui.groupbox;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.container.QxComposite;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.groupbox.GroupBox, a frame with a legend. Its children and layout belong to the
 * frame, the QxComposite that getChildrenContainer() returns.
 */
public class QxGroupBox extends QxWidget {

	@QxJsResource(jsResourceFiles = "qx.ui.groupbox.GroupBox")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Creates a group box without a legend.
	 */
	public QxGroupBox() {
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.groupbox.GroupBox();
	}-*/;

	public native void setLegend(String legend) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setLegend(legend);
	}-*/;

	/**
	 * The frame (the "frame" child control) that holds the children. A wrapper of another type
	 * already associated with it (such as the QxWidget that getChildControl("frame") made) is
	 * replaced by a QxComposite.
	 */
	@Override
	public QxComposite getChildrenContainer() {
		JavaScriptObject o = native_getChildrenContainer();
		// The native side yields null when there is no frame, so no wrapper is made.
		if (o == null) {
			return null;
		}
		Object rv = QxHelper.getAssociatedObject(o);
		// Reuses a QxComposite already associated with the frame. Any other associated object, or
		// none at all, gets a new QxComposite around the same native frame.
		return rv instanceof QxComposite ? (QxComposite) rv : new QxComposite(o);
	}

	/**
	 * || null turns an undefined or other falsy result into null, which the null check in
	 * getChildrenContainer relies on.
	 */
	private native JavaScriptObject native_getChildrenContainer() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getChildrenContainer() || null;
	}-*/;
}
