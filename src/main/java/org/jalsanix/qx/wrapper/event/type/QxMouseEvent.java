package org.jalsanix.qx.wrapper.event.type;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.dom.client.Element;
import com.google.gwt.event.shared.EventHandler;

/**
 * Wraps a qx.event.type.Mouse event: the button and the position in the document.
 */
public abstract class QxMouseEvent<H extends EventHandler> extends QxDomEvent<H> {

	/**
	 * The mouse buttons qooxdoo reports, NONE when no button is involved.
	 */
	public enum Button {
		/**
		 * The constant names must be the upper-case forms of qooxdoo's button names, because
		 * getButton resolves them with valueOf.
		 */
		NONE, LEFT, RIGHT, MIDDLE
	}

	public QxMouseEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	/**
	 * The button qooxdoo reports for the event ("left", "right", "middle" or "none").
	 */
	public Button getButton() {
		String button = native_getButton();
		// The native side turns an empty or undefined button into null, and null maps to NONE.
		if (button == null) {
			return Button.NONE;
		}
		// "left" becomes LEFT. Any name other than the four constants makes valueOf throw
		// IllegalArgumentException.
		return Button.valueOf(button.toUpperCase());
	}

	/**
	 * || null turns an empty string or undefined into null before the value reaches getButton.
	 */
	private native String native_getButton() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getButton() || null;
	}-*/;

	/**
	 * !! turns an undefined result into false, as do the two checks below.
	 */
	public native boolean isLeftPressed() /*-{
		return !!this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().isLeftPressed();
	}-*/;

	public native boolean isMiddlePressed() /*-{
		return !!this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().isMiddlePressed();
	}-*/;

	public native boolean isRightPressed() /*-{
		return !!this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().isRightPressed();
	}-*/;

	/**
	 * The horizontal position of the mouse in the document, in whole pixels.
	 */
	public native int getDocumentLeft() /*-{
		return Math.round(this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getDocumentLeft());
	}-*/;

	/**
	 * The vertical position of the mouse in the document, in whole pixels.
	 */
	public native int getDocumentTop() /*-{
		return Math.round(this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getDocumentTop());
	}-*/;

	/**
	 * The DOM element under the mouse, which may lie inside the widget's own elements.
	 */
	public native Element getOriginalTarget() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getOriginalTarget();
	}-*/;

	/**
	 * Stops the native event from bubbling to the parent widgets.
	 */
	public native void stopPropagation() /*-{
		this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().stopPropagation();
	}-*/;

}
