package org.jalsanix.qx.wrapper.event.type;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.EventHandler;

/**
 * Wraps a qx.event.type.Focus event (focus, blur, activate, deactivate, focusin, focusout).
 */
public abstract class QxFocusEvent<H extends EventHandler> extends QxEvent<H> {

	/**
	 * Adds nothing to QxEvent; concrete subclasses supply TYPE and dispatch.
	 */
	public QxFocusEvent(JavaScriptObject nativeEvent) {
		super(nativeEvent);
	}

}
