package org.eltevik.canvas;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * The browser's CanvasGradient, as Context.createLinearGradient returns it.
 */
public class CanvasGradient extends JavaScriptObject {

	/**
	 * Empty and protected, as a JavaScriptObject subclass must be; instances only come from
	 * JavaScript.
	 */
	protected CanvasGradient() {
	}

	/**
	 * offset runs from 0 (the start of the gradient line) to 1 (its end); color is a CSS color.
	 */
	public final native void addColorStop(double offset, String color) /*-{
		this.addColorStop(offset, color);
	}-*/;
}
