package org.jalsanix.qx.wrapper.event.type;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.EventHandler;

/**
 * Wraps a qx.event.type.Dom event, an event made from a DOM event, with the state of the modifier
 * keys.
 */
public abstract class QxDomEvent<H extends EventHandler> extends QxEvent<H> {

	/**
	 * Each modifier query below coerces the native result with !!, so an undefined answer reaches
	 * Java as false.
	 */
	public QxDomEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	/**
	 * Whether the Alt key was pressed.
	 */
	public native boolean isAltPressed() /*-{
		return !!this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().isAltPressed();
	}-*/;

	/**
	 * Whether the Ctrl key was pressed.
	 */
	public native boolean isCtrlPressed() /*-{
		return !!this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().isCtrlPressed();
	}-*/;

	/**
	 * Whether the Shift key was pressed.
	 */
	public native boolean isShiftPressed() /*-{
		return !!this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().isShiftPressed();
	}-*/;

}
