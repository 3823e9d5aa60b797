package org.jalsanix.qx.wrapper.event.type;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.EventHandler;

/**
 * Wraps a qx.event.type.Data event, which carries a new and an old value of type T.
 */
public abstract class QxDataEvent<H extends EventHandler, T> extends QxEvent<H> {

	/**
	 * Nothing here checks that the native data matches T. Subclasses such as QxBooleanData
	 * override getData where the value needs converting.
	 */
	public QxDataEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	/**
	 * The native event's data: the Java wrapper associated with it when there is one, otherwise the
	 * value as JavaScript holds it. Subclasses override it to convert the value.
	 */
	public native T getData() /*-{
		var data = this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
		return @org.jalsanix.qx.wrapper.util.gwt.QxHelper::toJavaValue(Ljava/lang/Object;)(data);
	}-*/;

	/**
	 * The native event's old data, looked up like getData.
	 */
	public native T getOldData() /*-{
		var data = this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
		return @org.jalsanix.qx.wrapper.util.gwt.QxHelper::toJavaValue(Ljava/lang/Object;)(data);
	}-*/;

}
