package org.eltevik.canvas;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.dom.client.ImageElement;

/**
 * The browser's CanvasRenderingContext2D, as Surface.getContext returns it. Styles, the transform
 * and the path live in the context, so they persist between calls.
 */
public class Context extends JavaScriptObject {

	/**
	 * Empty and protected, as for every JavaScriptObject subclass.
	 */
	protected Context() {
	}

	/**
	 * Angles are in radians, measured clockwise from the positive x axis (y grows downwards).
	 */
	public final native void arc(double x, double y, double radius, double startAngle, double endAngle, boolean anticlockwise) /*-{
		this.arc(x, y, radius, startAngle, endAngle, anticlockwise);
	}-*/;

	/**
	 * Rounds the corner from the current point toward x1,y1 and on to x2,y2.
	 */
	public final native void arcTo(double x1, double y1, double x2, double y2, double radius) /*-{
		this.arcTo(x1, y1, x2, y2, radius);
	}-*/;

	/**
	 * Drops the path built so far; without this, the next fill or stroke draws every earlier
	 * subpath again.
	 */
	public final native void beginPath() /*-{
		this.beginPath();
	}-*/;

	public final native void bezierCurveTo(double cp1x, double cp1y, double cp2x, double cp2y, double x, double y) /*-{
		this.bezierCurveTo(cp1x, cp1y, cp2x, cp2y, x, y);
	}-*/;

	/**
	 * Sets pixels to transparent black; fill style, global alpha and composite mode play no part,
	 * the transform does.
	 */
	public final native void clearRect(double x, double y, double w, double h) /*-{
		this.clearRect(x, y, w, h);
	}-*/;

	/**
	 * Adds a line back to the subpath's start; it neither fills nor strokes.
	 */
	public final native void closePath() /*-{
		this.closePath();
	}-*/;

	/**
	 * Color stops are added to the result; before any are added it paints nothing.
	 */
	public final native CanvasGradient createLinearGradient(double x0, double y0, double x1, double y1) /*-{
		return this.createLinearGradient(x0, y0, x1, y1);
	}-*/;

	public final native void drawImage(ImageElement image, double dx, double dy) /*-{
		this.drawImage(image, dx, dy);
	}-*/;

	/**
	 * Scales the whole image into the dw by dh box at dx,dy.
	 */
	public final native void drawImage(ImageElement image, double dx, double dy, double dw, double dh) /*-{
		this.drawImage(image, dx, dy, dw, dh);
	}-*/;

	/**
	 * Copies the source box sx,sy,sw,sh, in image pixels, into the destination box dx,dy,dw,dh.
	 */
	public final native void drawImage(ImageElement image, double sx, double sy, double sw, double sh, double dx, double dy, double dw, double dh) /*-{
		this.drawImage(image, sx, sy, sw, sh, dx, dy, dw, dh);
	}-*/;

	/**
	 * Fills the current path by the nonzero winding rule.
	 */
	public final native void fill() /*-{
		this.fill();
	}-*/;

	/**
	 * Draws at once and leaves the current path as it is.
	 */
	public final native void fillRect(double x, double y, double w, double h) /*-{
		this.fillRect(x, y, w, h);
	}-*/;

	/**
	 * Where x,y sits in the text depends on the text align and baseline set last.
	 */
	public final native void fillText(String text, double x, double y) /*-{
		this.fillText(text, x, y);
	}-*/;

	/**
	 * Text wider than maxWidth is squeezed to fit.
	 */
	public final native void fillText(String text, double x, double y, double maxWidth) /*-{
		this.fillText(text, x, y, maxWidth);
	}-*/;

	public final native String getFont() /*-{
		return this.font;
	}-*/;

	public final native String getLineCap() /*-{
		return this.lineCap;
	}-*/;

	public final native String getLineJoin() /*-{
		return this.lineJoin;
	}-*/;

	public final native double getLineWidth() /*-{
		return this.lineWidth;
	}-*/;

	public final native double getMiterLimit() /*-{
		return this.miterLimit;
	}-*/;

	/**
	 * Without a current point it acts as moveTo.
	 */
	public final native void lineTo(double x, double y) /*-{
		this.lineTo(x, y);
	}-*/;

	/**
	 * Returns the width in pixels of text in the current font.
	 */
	public final native double measureText(String text) /*-{
		return this.measureText(text).width;
	}-*/;

	public final native void moveTo(double x, double y) /*-{
		this.moveTo(x, y);
	}-*/;

	public final native void quadraticCurveTo(double cpx, double cpy, double x, double y) /*-{
		this.quadraticCurveTo(cpx, cpy, x, y);
	}-*/;

	/**
	 * Adds a closed rectangle to the path; nothing is drawn until fill or stroke.
	 */
	public final native void rect(double x, double y, double w, double h) /*-{
		this.rect(x, y, w, h);
	}-*/;

	/**
	 * Pops the state that save pushed: styles, line settings, font, alpha, composite mode,
	 * transform and clip, but not the path. Without a matching save it does nothing.
	 */
	public final native void restore() /*-{
		this.restore();
	}-*/;

	/**
	 * Turns about the current origin; translate first to turn about another point.
	 */
	public final native void rotate(double angle) /*-{
		this.rotate(angle);
	}-*/;

	public final native void save() /*-{
		this.save();
	}-*/;

	/**
	 * Multiplies into the transform, so scale(2, 2) twice draws four times as large, line widths
	 * included.
	 */
	public final native void scale(double x, double y) /*-{
		this.scale(x, y);
	}-*/;

	/**
	 * A CSS color; a string that does not parse leaves the style unchanged.
	 */
	public final native void setFillStyle(String color) /*-{
		this.fillStyle = color;
	}-*/;

	public final native void setFillStyle(CanvasGradient gradient) /*-{
		this.fillStyle = gradient;
	}-*/;

	/**
	 * A CSS font such as "12px sans-serif"; a value that does not parse is ignored.
	 */
	public final native void setFont(String font) /*-{
		this.font = font;
	}-*/;

	/**
	 * 0 is transparent, 1 opaque; values outside that range are ignored.
	 */
	public final native void setGlobalAlpha(double alpha) /*-{
		this.globalAlpha = alpha;
	}-*/;

	/**
	 * "xor", "source-over" (the default) or another canvas composite mode.
	 */
	public final native void setGlobalCompositeOperation(String operation) /*-{
		this.globalCompositeOperation = operation;
	}-*/;

	/**
	 * "butt", "round" or "square"; other values are ignored.
	 */
	public final native void setLineCap(String lineCap) /*-{
		this.lineCap = lineCap;
	}-*/;

	/**
	 * "round", "bevel" or "miter"; other values are ignored.
	 */
	public final native void setLineJoin(String lineJoin) /*-{
		this.lineJoin = lineJoin;
	}-*/;

	/**
	 * Zero, negative, infinite or NaN widths are ignored and the old width stays.
	 */
	public final native void setLineWidth(double lineWidth) /*-{
		this.lineWidth = lineWidth;
	}-*/;

	public final native void setMiterLimit(double miterLimit) /*-{
		this.miterLimit = miterLimit;
	}-*/;

	public final native void setStrokeStyle(String color) /*-{
		this.strokeStyle = color;
	}-*/;

	/**
	 * "start", "end", "left", "right" or "center".
	 */
	public final native void setTextAlign(String align) /*-{
		this.textAlign = align;
	}-*/;

	/**
	 * "top", "hanging", "middle", "alphabetic", "ideographic" or "bottom".
	 */
	public final native void setTextBaseline(String baseline) /*-{
		this.textBaseline = baseline;
	}-*/;

	public final native void stroke() /*-{
		this.stroke();
	}-*/;

	public final native void strokeRect(double x, double y, double w, double h) /*-{
		this.strokeRect(x, y, w, h);
	}-*/;

	public final native void strokeText(String text, double x, double y) /*-{
		this.strokeText(text, x, y);
	}-*/;

	public final native void strokeText(String text, double x, double y, double maxWidth) /*-{
		this.strokeText(text, x, y, maxWidth);
	}-*/;

	/**
	 * Multiplies the current matrix by [m11 m21 dx; m12 m22 dy]; 1, 0, 0, 1, 0, 0 changes nothing.
	 */
	public final native void transform(double m11, double m12, double m21, double m22, double dx, double dy) /*-{
		this.transform(m11, m12, m21, m22, dx, dy);
	}-*/;

	/**
	 * Like the other transforms it multiplies into the current one instead of replacing it.
	 */
	public final native void translate(double x, double y) /*-{
		this.translate(x, y);
	}-*/;
}
