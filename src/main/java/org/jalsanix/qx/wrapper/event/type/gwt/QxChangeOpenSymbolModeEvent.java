/*
 * Translates a native open-symbol-mode change into a GWT event whose data and old data are
 * QxAbstractTreeItem.OpenSymbolMode constants. Each accessor reads a string through JSNI,
 * upper-cases it, and looks it up by constant name. The native value must therefore be non-null
 * and equal a constant name apart from letter case.
 */
package org.jalsanix.qx.wrapper.event.type.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;

import org.jalsanix.qx.wrapper.event.type.QxDataEvent;
import org.jalsanix.qx.wrapper.ui.tree.QxAbstractTreeItem;

public class QxChangeOpenSymbolModeEvent extends QxDataEvent<QxChangeOpenSymbolModeHandler, QxAbstractTreeItem.OpenSymbolMode> {

	public static final GwtEvent.Type<QxChangeOpenSymbolModeHandler> TYPE = new GwtEvent.Type<QxChangeOpenSymbolModeHandler>();
	
	public QxChangeOpenSymbolModeEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	@Override
	protected void dispatch(QxChangeOpenSymbolModeHandler handler) {
		handler.handleEvent(this);
	}

	public GwtEvent.Type<QxChangeOpenSymbolModeHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	public QxAbstractTreeItem.OpenSymbolMode getData() {
		// Upper-casing lets a native name in lower or mixed case match the constant name exactly.
		String openSymbolMode = native_getData().toUpperCase();
		// Enum.valueOf throws IllegalArgumentException when no constant has the upper-cased name.
		return Enum.valueOf(QxAbstractTreeItem.OpenSymbolMode.class, openSymbolMode);
	}

	private native String native_getData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getData();
	}-*/;

	@Override
	public QxAbstractTreeItem.OpenSymbolMode getOldData() {
		// Converts the previous value the same way, with the same requirements: the string must be
		// non-null and must match a constant name.
		String openSymbolMode = native_getOldData().toUpperCase();
		return Enum.valueOf(QxAbstractTreeItem.OpenSymbolMode.class, openSymbolMode);
	}

	private native String native_getOldData() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOldData();
	}-*/;

}
