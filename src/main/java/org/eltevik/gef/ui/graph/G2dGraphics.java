/*
 * Implements GGraphics by forwarding each call to the Context of a Surface; CanvasUtil.create uses
 * it when no HTML5 canvas is available. The constructor binds the surface and its context and
 * records the starting font. After that, drawing and style methods go straight to the context,
 * while size, export and widget methods go to the surface. The text methods set a top baseline on
 * each call. fillGradientRectangle installs a gradient fill and then delegates to fillRect.
 */
package org.eltevik.gef.ui.graph;

import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.ImageElement;
import com.google.gwt.user.client.ui.Widget;

import org.eltevik.canvas.CanvasGradient;
import org.eltevik.canvas.Context;
import org.eltevik.canvas.Surface;

public class G2dGraphics implements GGraphics {
	private Surface canvas = null;
	private Context context = null;
	private String defaultFont; 

	public Surface getCanvas() {
		return canvas;
	}

	public String getDefaultFont() {
		return defaultFont;
	}

	public void setCanvas(Surface canvas) {
		this.canvas = canvas;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * The context must be assigned before getFont runs, because getFont reads it; defaultFont
	 * therefore holds the surface's font from before any setFont call.
	 */
	public G2dGraphics(Surface canvas) {
		this.canvas = canvas;
		context=canvas.getContext();
		defaultFont=getFont();
	}

	/**
	 * As in Html5Graphics and GGraphics: the last argument means horizontal, so the gradient line
	 * runs left to right when it is true and top to bottom otherwise, from color2 to color1.
	 */
	public void fillGradientRectangle(final int x, final int y, final int width,
			final int height, final String color1, final String color2,
			final boolean vertical) {

		// Example: x=10, y=20, width=100, height=50 with vertical true gives the line (10,20) to
		// (110,20), so the edge at x=10 is color2 and the edge at x=110 is color1. With false it
		// gives (10,20) to (10,70).
		CanvasGradient g = getContext().createLinearGradient(x, y,
				vertical ? x + width : x, vertical ? y : y + height);

		g.addColorStop(0, color2);
		g.addColorStop(1, color1);
		// The gradient remains the fill style after this call, so later fills use it until
		// setFillStyle is called again.
		getContext().setFillStyle(g);
		fillRect(x, y, width, height);
	}

	public void arc(double x, double y, double radius, double startAngle,
			double endAngle) {
		// Always passes true as the last argument, the same as Html5Graphics.arc, so callers
		// cannot choose the direction.
		context.arc(x, y, radius, startAngle, endAngle, true);
	}

	public void arcTo(double x1, double y1, double x2, double y2, double radius) {
		context.arcTo(x1, y1, x2, y2, radius);
	}

	public void beginPath() {
		context.beginPath();
		log("beginPath();");
	}

	public void bezierCurveTo(double cp1x, double cp1y, double cp2x,
			double cp2y, double x, double y) {
		context.bezierCurveTo(cp1x, cp1y, cp2x, cp2y, x, y);
	}

	public void clearRect(double x, double y, double w, double h) {
		context.clearRect(x, y, w, h);
		log("clearRect(" + x + "," + y + "," + w + "," + h + ");");
	}

	private boolean save = false;

	public void clip() {
	}

	private void saveTransform() {
		save();
	}

	private void restoreTransform() {
	}

	public void closePath() {
		context.closePath();
		log("closePath();");
	}

	public void drawImage(ImageElement image, double dx, double dy) {
		context.drawImage(image, dx, dy);
	}

	public void drawImage(ImageElement image, double dx, double dy, double dw,
			double dh) {
		context.drawImage(image, dx, dy, dw, dh);
	}

	public void drawImage(ImageElement image, double sx, double sy, double sw,
			double sh, double dx, double dy, double dw, double dh) {
		context.drawImage(image, sx, sy, sw, sh, dx, dy, dw, dh);
	}

	public void fill() {
		context.fill();
		log("fill();");
	}

	public void fillRect(double x, double y, double w, double h) {

		context.fillRect(x, y, w, h);
		log("fillRect(" + x + "," + y + "," + w + "," + h + ");");
	}

	public void fillText(String text, double x, double y) {
		// The baseline is reset to "top" on every call, so y is the top edge of the text, and any
		// baseline set through setTextBaseline is overwritten for this and later text.
		context.setTextBaseline("top");
		context.fillText(text, x, y);
		log("fillText(\"" + text + "\"," + x + "," + y + ");");
	}

	public void fillText(String text, double x, double y, double maxWidth) {
		context.setTextBaseline("top");
		context.fillText(text, x, y, maxWidth);
	}

	public String getLineCap() {
		return context.getLineCap();
	}

	public String getLineJoin() {
		return context.getLineJoin();
	}

	public String getFont() {
		return context.getFont();
	}

	public double getLineWidth() {
		return context.getLineWidth();
	}

	public double getMiterLimit() {
		return context.getMiterLimit();
	}

	public void lineTo(double x, double y) {
		context.lineTo(x, y);
		log("lineTo(" + x + "," + y + ");");
	}

	public double measureText(String text) {
		return context.measureText(text);
	}

	public void moveTo(double x, double y) {
		context.moveTo(x, y);
		log("moveTo(" + x + "," + y + ");");
	}

	public void quadraticCurveTo(double cpx, double cpy, double x, double y) {
		context.quadraticCurveTo(cpx, cpy, x, y);
	}

	public void rect(double x, double y, double w, double h) {
		context.rect(x, y, w, h);
		log("rect(" + x + "," + y + "," + w + "," + h + ");");
	}

	public void restore() {
		context.restore();
		log("restore();");
	}

	public void rotate(double angle) {
		context.rotate(angle);
	}

	public void save() {
		context.save();
		log("save();");

	}

	public void scale(double x, double y) {
		context.scale(x, y);
	}

	public void setFillStyle(String fillStyleColor) {
		context.setFillStyle(fillStyleColor);
		log("setFillStyle(\"" + fillStyleColor + "\");");
	}

	public String getFillStyle() {
		return "";
	}

	public String getStrokeStyle() {
		return "";
	}

	public void setFont(String f) {
		context.setFont(f);
	}

	public void setLineCap(String lineCap) {
		context.setLineCap(lineCap);
	}

	public void setLineJoin(String lineJoin) {
		context.setLineJoin(lineJoin);
	}

	public void setLineWidth(double lineWidth) {
		context.setLineWidth(lineWidth);
	}

	public void setMiterLimit(double miterLimit) {
		context.setMiterLimit(miterLimit);
	}

	private void log(String s) {
	}

	public void setStrokeStyle(String strokeStyleColor) {
		context.setStrokeStyle(strokeStyleColor);
		log("setStrokeStyle(\"" + strokeStyleColor + "\");");
	}

	public void setTextAlign(String align) {
		context.setTextAlign(align);
	}

	public void setTextBaseline(String baseline) {
		context.setTextBaseline(baseline);
	}

	public void transform(double m11, double m12, double m21, double m22,
			double dx, double dy) {
		log("transform(" + m11 + "," + m12 + "," + m21 + "," + m22 + "," + dx
				+ "," + dy + "," + ");");
		context.transform(m11, m12, m21, m22, dx, dy);
	}

	public void stroke() {
		context.stroke();
		log("stroke();");
	}

	public void strokeRect(double x, double y, double w, double h) {
		context.strokeRect(x, y, w, h);
		log("strokeRect(" + x + "," + y + "," + w + "," + h + ");");
	}

	public void strokeText(String text, double x, double y) {
		context.setTextBaseline("top");
		context.strokeText(text, x, y);
		log("strokeText(\"" + text + "\"," + x + "," + y + ");");
	}

	public void strokeText(String text, double x, double y, double maxWidth) {
		context.setTextBaseline("top");
		context.strokeText(text, x, y, maxWidth);
	}

	public void translate(double x, double y) {
		context.translate(x, y);
		log("translate(" + x + "," + y + ");");
	}

	public void setGlobalAlpha(double alpha) {
		context.setGlobalAlpha(alpha);
	}

	public Widget getWidget() {
		return canvas;
	}

	/**
	 * Only the CSS size in pixels is set, for example "300px" and "200px" for setSize(300,200).
	 * Unlike Html5Graphics.setSize, no coordinate space is changed here.
	 */
	public void setSize(int width, int height) {
		canvas.setWidth(width+"px");
		canvas.setHeight(height+"px");
	}

	public void setWidth(int width) {
		canvas.setWidth(width+"px");
	}

	public void setHeight(int height) {
		canvas.setHeight(height+"px");
	}

	public void reset() {
		
	}

	public void disableDefalutContextMenu() {
		// The DOM element comes from the surface; when it is null, the context menu is left as it
		// is.
		Element canvasElement = canvas.getCanvas();
		if (canvasElement != null) {
			addContextMenuEventListener(canvasElement);
		}
	}

	/**
	 * The JSNI handler returns false from oncontextmenu, which stops the browser from opening its
	 * own menu on right-click over the element.
	 */
	protected native void addContextMenuEventListener( Element canvasElement)
	/*-{
		canvasElement.oncontextmenu = function(){
		  return false;
		}
	}-*/;

	@Override
	public String toURL() {
		// Export goes to the surface's toDataURL, which plays the same role that canvas.toDataUrl
		// plays in Html5Graphics.
		return canvas.toDataURL();
	}

	@Override
	public int getWidth() {
		return canvas.getWidth();
	}

	@Override
	public int getHeight() {
		return canvas.getHeight();
	}

	@Override
	public void setXORMode(boolean xor) {
		// "xor" keeps only the pixels where either the new or the existing content is drawn, but
		// not both. "source-over" is the canvas default of painting new content on top.
		context.setGlobalCompositeOperation(xor?"xor":"source-over");
	}

}
