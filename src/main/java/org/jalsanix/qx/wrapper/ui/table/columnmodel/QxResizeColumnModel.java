package org.jalsanix.qx.wrapper.ui.table.columnmodel;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.table.columnmodel.resizebehavior.QxAbstractResizeBehavior;
import org.jalsanix.qx.wrapper.ui.table.columnmodel.resizebehavior.QxDefaultResizeBehavior;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.table.columnmodel.Resize, a column model whose resize behavior fits the column
 * widths to the table's width; a virtual tree has one.
 */
public class QxResizeColumnModel extends QxBasicColumnModel {

	@QxJsResource(jsResourceFiles = "qx.ui.table.columnmodel.Resize")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Wraps the column model of a table, as the table created it.
	 */
	public QxResizeColumnModel(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	/**
	 * The resize behavior; one without a wrapper is wrapped as a QxDefaultResizeBehavior, the
	 * behavior qooxdoo creates.
	 */
	public QxAbstractResizeBehavior getBehavior() {
		JavaScriptObject o = native_getBehavior();
		// native_getBehavior maps undefined to null, so a model without a behavior returns null
		// here.
		if (o == null) {
			return null;
		}
		// Reuse the wrapper already associated with the native behavior; the cast fails if that
		// wrapper is not a resize behavior.
		QxAbstractResizeBehavior rv = (QxAbstractResizeBehavior) QxHelper.getAssociatedObject(o);
		if (rv == null) {
			// Any unwrapped behavior, whatever its qooxdoo class, is wrapped as
			// QxDefaultResizeBehavior.
			rv = new QxDefaultResizeBehavior(o);
		}
		return rv;
	}

	private native JavaScriptObject native_getBehavior() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getBehavior() || null;
	}-*/;
}
