/*
 * Wraps a native event whose payload is typed as a QxAbstractResizeBehavior through QxObjectData,
 * and dispatch forwards it to a QxColumnChangeBehaviorHandler.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.ui.table.columnmodel.resizebehavior.QxAbstractResizeBehavior;

public class QxColumnChangeBehaviorEvent extends QxObjectData<QxColumnChangeBehaviorHandler, QxAbstractResizeBehavior> {

	/**
	 * One shared key for all instances; getAssociatedType returns it, so handlers registered under
	 * TYPE receive every such event.
	 */
	public static final Type<QxColumnChangeBehaviorHandler> TYPE = new Type<>();

	public QxColumnChangeBehaviorEvent(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	@Override
	protected void dispatch(QxColumnChangeBehaviorHandler handler) {
		handler.handleEvent(this);
	}

	@Override
	public Type<QxColumnChangeBehaviorHandler> getAssociatedType() {
		return TYPE;
	}

}
