package org.eltevik.canvas;

import com.google.gwt.dom.client.CanvasElement;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.user.client.ui.Widget;

/**
 * A widget over a canvas element and its 2D context, as G2dGraphics draws on it.
 */
public class Surface extends Widget {
	private final CanvasElement canvas;

	public Surface() {
		canvas = Document.get().createCanvasElement();
		setElement(canvas);
	}

	public Element getCanvas() {
		return canvas;
	}

	public Context getContext() {
		return getContext(canvas);
	}

	private static native Context getContext(CanvasElement canvas) /*-{
		return canvas.getContext("2d");
	}-*/;

	/**
	 * A size in px sets the drawing coordinate space too, so one drawing unit stays one CSS pixel.
	 * The canvas clears and its context goes back to its defaults when that size changes.
	 */
	@Override
	public void setWidth(String width) {
		super.setWidth(width);
		// Other units, such as "%" or "em", leave the coordinate space as it is, so drawings
		// stretch to the styled size.
		if (width.endsWith("px")) {
			// "120.7px" gives a coordinate space 120 wide; the cast drops the fraction.
			canvas.setWidth((int) Double.parseDouble(width.substring(0, width.length() - 2)));
		}
	}

	@Override
	public void setHeight(String height) {
		super.setHeight(height);
		if (height.endsWith("px")) {
			canvas.setHeight((int) Double.parseDouble(height.substring(0, height.length() - 2)));
		}
	}

	/**
	 * The width of the coordinate space.
	 */
	public int getWidth() {
		// 300, the canvas default, until a px width is set.
		return canvas.getWidth();
	}

	public int getHeight() {
		// 150, the canvas default, until a px height is set.
		return canvas.getHeight();
	}

	public String toDataURL() {
		// A PNG data URL of the whole canvas.
		return canvas.toDataUrl();
	}
}
