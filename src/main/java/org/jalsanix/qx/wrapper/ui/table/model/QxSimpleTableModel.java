package org.jalsanix.qx.wrapper.ui.table.model;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.ui.table.IQxTableModel;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.table.model.Simple, a table model that holds all its rows in memory.
 */
public class QxSimpleTableModel extends QxObject implements IQxTableModel {

	@QxJsResource(jsResourceFiles = "qx.ui.table.model.Simple")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Creates an empty model without columns.
	 */
	public QxSimpleTableModel() {
		super(createNativeObject());
	}

	/**
	 * Wraps an existing native table model without creating a new one.
	 */
	public QxSimpleTableModel(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.table.model.Simple();
	}-*/;

	/**
	 * The column headings, one per column; they also serve as the column ids.
	 */
	public void setColumns(String... names) {
		// Calling with no names passes an empty array; QxHelper converts the varargs array to a
		// native one.
		native_setColumns(QxHelper.toJavaScriptArray(names));
	}

	private native void native_setColumns(JavaScriptObject names) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setColumns(names);
	}-*/;

	/**
	 * Replaces the rows; each row holds one value per column, converted by
	 * QxHelper.toJavaScriptValue.
	 */
	public void setData(Object[][] rows) {
		// Rows are copied into a fresh native array in their order; an empty rows array yields no
		// rows, and a null rows throws NullPointerException.
		JavaScriptObject data = JavaScriptObject.createArray();
		for (Object[] row : rows) {
			// Row lengths are not checked against the column count.
			QxHelper.push(data, QxHelper.toJavaScriptArray(row));
		}
		native_setData(data);
	}

	private native void native_setData(JavaScriptObject rows) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setData(rows);
	}-*/;
}
