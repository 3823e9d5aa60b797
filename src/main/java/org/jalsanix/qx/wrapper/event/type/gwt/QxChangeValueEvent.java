package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Change of a text value (text field, combo box); new and old value come through QxStringData.
 */
public class QxChangeValueEvent extends QxStringData<QxChangeValueHandler> {

	/**
	 * One shared Type instance. New and old values arrive as strings through QxStringData.
	 */
	public static final Type<QxChangeValueHandler> TYPE = new Type<QxChangeValueHandler>();

	public QxChangeValueEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeValueHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxChangeValueHandler> getAssociatedType() {
		return TYPE;
	}

}
