package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Focus event fired when a widget becomes the active one (qooxdoo "activate").
 */
public class QxActivateEvent extends org.jalsanix.qx.wrapper.event.type.QxFocusEvent<QxActivateHandler> {

	/**
	 * One Type instance serves all events of this class. Handlers are registered and looked up by
	 * this instance, so it must stay single and static.
	 */
	public static final Type<QxActivateHandler> TYPE = new Type<QxActivateHandler>();

	public QxActivateEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxActivateHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxActivateHandler> getAssociatedType() {
		return TYPE;
	}

}
