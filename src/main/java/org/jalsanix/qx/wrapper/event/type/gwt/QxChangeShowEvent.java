/*
 * Turns a native change of an atom's show setting into a GWT event whose values are QxAtom.Show
 * constants. Each accessor reads a string through JSNI, upper-cases it and looks up the constant
 * of that name. The old value tolerates null, but the new value has no such guard.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;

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

	/**
	 * The new value must be non-null and match a Show constant name apart from letter case;
	 * otherwise valueOf throws IllegalArgumentException.
	 */
	@Override
	public QxAtom.Show getData() {
		// qooxdoo sends the lower-case name of the constant.
		return QxAtom.Show.valueOf(native_getData().toUpperCase());
	}

	private native String native_getData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
	}-*/;

	@Override
	public QxAtom.Show getOldData() {
		// The toolbars forward the new value alone (see QxWidget.createDataEvent).
		String old = native_getOldData();
		// A null old value maps to null; any other string is upper-cased and must name a Show
		// constant, or valueOf throws IllegalArgumentException.
		return old == null ? null : QxAtom.Show.valueOf(old.toUpperCase());
	}

	private native String native_getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
	}-*/;

}
