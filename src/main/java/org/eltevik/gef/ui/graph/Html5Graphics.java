/*
 * Implements GGraphics on a GWT Canvas and its Context2d; CanvasUtil.create uses it when the
 * browser supports HTML5 canvas. The constructor binds the canvas and context and records the
 * initial font, and most methods then forward to the context. Many methods first pass a
 * description to log, which prints only when Debug.CANVAS_DRAW_SHOW_LOG is on. The sizing methods
 * change both the CSS size and the coordinate space, so one drawing unit stays one CSS pixel. The
 * text methods set a top baseline on every call.
 */
package org.eltevik.gef.ui.graph;

import com.google.gwt.canvas.client.Canvas;
import com.google.gwt.canvas.dom.client.CanvasGradient;
import com.google.gwt.canvas.dom.client.Context2d;
import com.google.gwt.canvas.dom.client.FillStrokeStyle;
import com.google.gwt.dom.client.ImageElement;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;

import org.java.lang2.Debug;

public class Html5Graphics implements GGraphics {
	private Canvas canvas = null;
	private Context2d context = null;
	private String defaultFont; 
	private String fillStyle = null;
	private String strokeStyle = null;

	public Canvas getCanvas() {
		return canvas;
	}

	public String getDefaultFont() {
		return defaultFont;
	}

	public void setCanvas(Canvas canvas) {
		this.canvas = canvas;
	}

	public Context2d getContext() {
		return context;
	}

	public void setContext(Context2d context) {
		this.context = context;
	}

	public void fillGradientRectangle(final int x, final int y, final int width,
			final int height, final String color1, final String color2,
			final boolean vertical) {

		// With vertical true the line runs from (x,y) to (x+width,y), left to right; otherwise it
		// runs from (x,y) to (x,y+height). Example: x=0, y=0, width=80, height=30 with false gives
		// (0,0) to (0,30), with color2 at the top and color1 at the bottom.
		CanvasGradient g = getContext().createLinearGradient(x, y,
				!vertical ? x : x + width, !vertical ? y + height : y);
		
		g.addColorStop(0, color2);
		g.addColorStop(1, color1);
		getContext().setFillStyle(g);
		fillRect(x, y, width, height);
	}

	@Override
	public String toURL() {
		log("toURL();");
		return canvas.toDataUrl();
	}

	@Override
	public void disableDefalutContextMenu() {
		// canvas.getElement gives the widget's DOM element; a null element leaves the browser menu
		// in place.
		Element canvasElement = canvas.getElement();
		if (canvasElement != null) {
			addContextMenuEventListener(canvasElement);
		}
	}

	/**
	 * An oncontextmenu handler that returns false cancels the browser's right-click menu over the
	 * canvas.
	 */
	protected native void addContextMenuEventListener(Element canvasElement)
	/*-{
		canvasElement.oncontextmenu = function(){
		  return false;
		}
	}-*/;

	public Html5Graphics(Canvas canvas) {
		this.canvas = canvas;
		// context must be set before getFont reads it; defaultFont keeps the font that the fresh
		// context reports.
		context=canvas.getContext2d();
		defaultFont=getFont();
	}

	public void arc(double x, double y, double radius, double startAngle,
			double endAngle) {
		log("arc();");
		// true is Context2d.arc's anticlockwise flag. Example: start 0 and end PI/2 sweeps the
		// three-quarter arc through PI, not the quarter arc through PI/4.
		context.arc(x, y, radius, startAngle, endAngle, true);
	}

	public void arcTo(double x1, double y1, double x2, double y2, double radius) {
		log("arcTo();");
		context.arcTo(x1, y1, x2, y2, radius);
	}

	public void beginPath() {
		context.beginPath();
		log("beginPath();");
	}

	public void bezierCurveTo(double cp1x, double cp1y, double cp2x,
			double cp2y, double x, double y) {
		log("bezierCurveTo();");
		context.bezierCurveTo(cp1x, cp1y, cp2x, cp2y, x, y);
	}

	public void clearRect(double x, double y, double w, double h) {
		context.clearRect(x, y, w, h);
		log("clearRect(" + x + "," + y + "," + w + "," + h + ");");
	}

	private boolean save = false;

	public void clip() {
		context.clip();
		log("clip();");
	}

	private void saveTransform() {
		log("saveTransform();");
		save();
	}

	// Restores the context, then reapplies the styles that were current before.
	private void restoreTransform() {
		log("restoreTransform();");
		// The styles are read before restore because restore replaces them with the saved state.
		// Once they are written back, only the transform, the clip and any state not re-set here
		// come from the save. That includes the composite operation, text align, baseline and
		// shadows.
		FillStrokeStyle fill = context.getFillStyle();
		double alpha = context.getGlobalAlpha();
		String font = context.getFont();
		String cap = context.getLineCap();
		String join = context.getLineJoin();
		double width = context.getLineWidth();
		double meter = context.getMiterLimit();
		FillStrokeStyle stroke = context.getStrokeStyle();
		log("restoreTransform();");
		context.restore();
		// Null values are skipped rather than passed to the setters. Alpha, line width and miter
		// are primitives and are always reapplied.
		if(fill!=null){
			context.setFillStyle(fill);
		}
		context.setGlobalAlpha(alpha);
		if(font!=null){
			context.setFont(font);
		}
		if(cap!=null){
			context.setLineCap(cap);
		}
		if(join!=null){
			context.setLineJoin(join);
		}
		context.setLineWidth(width);
		context.setMiterLimit(meter);
		if(stroke!=null){
			context.setStrokeStyle(stroke);
		}
	}

	public void closePath() {
		context.closePath();
		log("closePath();");
	}

	public void drawImage(ImageElement image, double dx, double dy) {
		// Only this overload catches exceptions from the context; it prints the stack trace and
		// skips the image. The scaled and cropped overloads let failures reach the caller.
		try{
		log("drawImage();");
		context.drawImage(image, dx, dy);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void drawImage(ImageElement image, double dx, double dy, double dw,
			double dh) {
		log("drawImage();");
		context.drawImage(image, dx, dy, dw, dh);
	}

	public void drawImage(ImageElement image, double sx, double sy, double sw,
			double sh, double dx, double dy, double dw, double dh) {
		log("drawImage();");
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
		// The baseline is set before each draw and not put back, so a baseline from
		// setTextBaseline lasts only until the next text call.
		canvas.getContext2d().setTextBaseline(Context2d.TextBaseline.TOP);
		context.fillText(text, x, y);
		log("fillText(\"" + text + "\"," + x + "," + y + ");");
	}

	public void fillText(String text, double x, double y, double maxWidth) {
		canvas.getContext2d().setTextBaseline(Context2d.TextBaseline.TOP);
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
		// Context2d.measureText returns a TextMetrics object, and only its width is kept.
		return context.measureText(text).getWidth();
	}

	public void moveTo(double x, double y) {
		context.moveTo(x, y);
		log("moveTo(" + x + "," + y + ");");
	}

	public void quadraticCurveTo(double cpx, double cpy, double x, double y) {
		log("quadraticCurveTo();");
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
		log("rotate();");
		context.rotate(angle);
	}

	public void save() {
		context.save();
		log("save();");

	}

	public void scale(double x, double y) {
		log("scale();");
		context.scale(x, y);
	}

	public void setFillStyle(String fillStyleColor) {
		context.setFillStyle(fillStyleColor);
		log("setFillStyle(\"" + fillStyleColor + "\");");
	}

	public String getFillStyle() {
		return context.getFillStyle().toSource();
	}

	public String getStrokeStyle() {
		return context.getStrokeStyle().toSource();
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

	long l=0;
	/**
	 * Output goes to standard output; callers still build the message string when logging is off.
	 */
	private void log(String s) {
		if (Debug.CANVAS_DRAW_SHOW_LOG) {
			System.out.println(s);
		}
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
		canvas.getContext2d().setTextBaseline(Context2d.TextBaseline.TOP);
		context.strokeText(text, x, y);
		log("strokeText(\"" + text + "\"," + x + "," + y + ");");
	}

	public void strokeText(String text, double x, double y, double maxWidth) {
		log("strokeText();");
		canvas.getContext2d().setTextBaseline(Context2d.TextBaseline.TOP);
		context.strokeText(text, x, y, maxWidth);
	}

	public void translate(double x, double y) {
		context.translate(x, y);
		log("translate(" + x + "," + y + ");");
	}

	public void setGlobalAlpha(double alpha) {
		log("setGlobalAlpha();");
		context.setGlobalAlpha(alpha);
	}

	public Widget getWidget() {
		return canvas;
	}

	/**
	 * Changing the coordinate space clears the canvas and resets context state, such as font and
	 * styles, as the HTML canvas standard requires. setSize(300,200) gives a 300 by 200 drawing
	 * buffer shown at 300px by 200px, so nothing is stretched.
	 */
	public void setSize(int width, int height) {
		canvas.setWidth(width+"px");
		canvas.setCoordinateSpaceWidth(width);
		canvas.setHeight(height+"px");
		canvas.setCoordinateSpaceHeight(height);
	}

	public void setWidth(int width) {
		canvas.setWidth(width+"px");
		canvas.setCoordinateSpaceWidth(width);
	}

	public void setHeight(int height) {
		canvas.setHeight(height+"px");
		canvas.setCoordinateSpaceHeight(height);
	}

	public void reset() {
		
	}

	@Override
	public int getWidth() {
		// Reports the coordinate-space width, which is the drawing size, not the CSS width.
		return canvas.getCoordinateSpaceWidth();
	}

	@Override
	public int getHeight() {
		return canvas.getCoordinateSpaceHeight();
	}

	@Override
	public void setXORMode(boolean xor) {
		// XOR keeps the pixels where exactly one of the new and existing content is drawn;
		// SOURCE_OVER is the canvas default.
		context.setGlobalCompositeOperation(xor?Context2d.Composite.XOR:Context2d.Composite.SOURCE_OVER);
	}

}
