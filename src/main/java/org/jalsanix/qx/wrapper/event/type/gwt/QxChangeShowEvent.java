package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;

/**
 * Change event that turns the native string value into a QxAtom.Show constant.
 */
public class QxChangeShowEvent extends QxDataEvent<QxChangeShowHandler, QxAtom.Show> {
	
	public static final GwtEvent.Type<QxChangeShowHandler> TYPE = new GwtEvent.Type<QxChangeShowHandler>();
	
	public QxChangeShowEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeShowHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeShowHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	public QxAtom.Show getData() {
		// No upper-casing here, so the native string must equal a constant name exactly; null
		// throws NullPointerException, unknown names IllegalArgumentException.
		return QxAtom.Show.valueOf(native_getData());
	}

	private native String native_getData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
	}-*/;

	@Override
	public QxAtom.Show getOldData() {
		// Same exact-name matching and failure cases as getData.
		return QxAtom.Show.valueOf(native_getOldData());
	}

	private native String native_getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
	}-*/;

}
