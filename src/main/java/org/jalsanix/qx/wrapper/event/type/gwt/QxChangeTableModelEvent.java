package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.ui.table.IQxTableModel;

/**
 * Change of a table's model; the data is the IQxTableModel wrapper, through QxObjectData.
 */
public class QxChangeTableModelEvent extends QxObjectData<QxChangeTableModelHandler, IQxTableModel> {

	/**
	 * One shared Type instance. getData returns the model wrapper found through QxObjectData, not
	 * the raw native model.
	 */
	public static final Type<QxChangeTableModelHandler> TYPE = new Type<QxChangeTableModelHandler>();

	/**
	 * Creates the event for a native event; the native listeners call it from JSNI.
	 */
	public static QxChangeTableModelEvent createInstance(JavaScriptObject nativeEvent) {
		// Each call wraps the native event in a new Java event; events are not reused.
		return new QxChangeTableModelEvent(nativeEvent);
	}

	public QxChangeTableModelEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeTableModelHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxChangeTableModelHandler> getAssociatedType() {
		return TYPE;
	}

}
