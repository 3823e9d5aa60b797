package org.jalsanix.qx.wrapper.event.type;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.EventHandler;

/**
 * Wraps a qx.event.type.KeySequence event (keydown, keypress, keyup).
 */
public abstract class QxKeySequenceEvent<H extends EventHandler> extends QxDomEvent<H> {

	public QxKeySequenceEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

	/**
	 * The character of the key, taken from qooxdoo's key identifier: a letter in lower case unless
	 * Shift is pressed, a digit or sign as it is, '\r' for Enter, '\t' for Tab, ' ' for Space, '\b'
	 * for Backspace, 27 for Escape and 127 for Delete; 0 for any other key (arrows, F keys,
	 * modifiers).
	 */
	public char getKeyCode() {
		String identifier = getKeyIdentifier();
		// A key with no identifier yields 0, the same as a key not mapped below.
		if (identifier == null) {
			return 0;
		}
		// A single-character identifier is used directly: "A" gives 'a', or 'A' while Shift is
		// held. Digits and signs are unchanged by toLowerCase.
		if (identifier.length() == 1) {
			char c = identifier.charAt(0);
			return isShiftPressed() ? c : Character.toLowerCase(c);
		}
		switch (identifier) {
		case "Enter":
			return '\r';
		case "Tab":
			return '\t';
		case "Space":
			return ' ';
		case "Backspace":
			return '\b';
		case "Escape":
			// Escape and Delete have no Java escape sequence, so their ASCII codes are returned.
			return 27;
		case "Delete":
			return 127;
		default:
			return 0;
		}
	}

	/**
	 * qooxdoo's key identifier, such as "A", "Enter", "Left" or "F5"; null for none.
	 */
	public native String getKeyIdentifier() /*-{
		return this.@org.jalsanix.qx.wrapper.event.type.QxEvent::getNativeEvent()().getKeyIdentifier() || null;
	}-*/;

}
