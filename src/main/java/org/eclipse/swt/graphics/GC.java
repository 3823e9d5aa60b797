package org.eclipse.swt.graphics;

import java.util.HashMap;
import java.util.Map;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.ImageElement;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.internal.CGC;
import org.eclipse.swt.graphics.internal.FontParser;
import org.eclipse.swt.widgets.Canvas;
import org.eltevik.gef.ui.graph.GGraphics;

/**
 * Draws on a canvas's graphics (a GGraphics, through a CGC). The GC keeps its own colors, font
 * and line width and sets them on the graphics at each call, so the graphics may be shared.
 * Lines of odd width are drawn half a pixel in, so that a line of width 1 at x covers the pixels
 * of column x, as in SWT.
 */
public final class GC {
	/**
	 * Shared by all GCs and keyed by image URL; nothing is ever removed, so each URL gets one
	 * element.
	 */
	private static final Map<String, ImageElement> images = new HashMap<String, ImageElement>();

	private final CGC cgc;
	private final GGraphics g;
	private Font font;
	private Color foreground;
	private Color background;
	private int lineWidth;
	private boolean xor;
	private boolean disposed;

	/**
	 * A GC on the canvas's drawing surface, starting with the canvas's font and background.
	 */
	public GC(Canvas canvas) {
		// The canvas is wrapped so the graphics are fetched from its adapter on each getGraphics
		// call.
		this(new CanvasCGC(canvas), data(canvas));
	}

	private static GCData data(Canvas canvas) {
		GCData data = new GCData();
		data.font = canvas.getFont();
		data.background = canvas.getBackground();
		return data;
	}

	private static class CanvasCGC extends CGC.CGCGraphics2D {
		private final Canvas canvas;

		CanvasCGC(Canvas canvas) {
			this.canvas = canvas;
		}

		@Override
		public GGraphics getGraphics() {
			return canvas.getAdapter().getCanvas();
		}
	}

	private GC(CGC cgc, GCData data) {
		this.cgc = cgc;
		g = cgc.getGraphics();
		// setFont turns null into the default font, so font is never null.
		setFont(data.font);
		// Missing colors default to black on white.
		foreground = data.foreground != null ? data.foreground : new Color(null, 0, 0, 0);
		background = data.background != null ? data.background : new Color(null, 255, 255, 255);
		// The state saved here is what setTransform and dispose go back to.
		g.save();
	}

	/**
	 * A GC over the graphics that cgc gives, starting from data's font and colors.
	 */
	public static GC swing_new(CGC cgc, GCData data) {
		return new GC(cgc, data);
	}

	public void dispose() {
		// A second dispose does nothing, so the constructor's save is restored only once.
		if (!disposed) {
			disposed = true;
			g.restore();
			// XOR was set on graphics that may be shared, so paint mode is set back.
			if (xor) {
				cgc.setPaintMode();
			}
		}
	}

	public boolean isDisposed() {
		return disposed;
	}

	public Color getForeground() {
		return foreground;
	}

	public void setForeground(Color color) {
		// null is refused; the color is only stored and takes effect at the next draw.
		check(color);
		foreground = color;
	}

	public Color getBackground() {
		return background;
	}

	public void setBackground(Color color) {
		check(color);
		background = color;
	}

	/**
	 * null goes back to the default font.
	 */
	public void setFont(Font font) {
		// The default is FontParser's default family at its parsed height, in SWT.NORMAL.
		this.font = font != null ? font : new Font(null, FontParser.getDefaultFontName(),
				new FontParser(FontParser.getDefaultFont()).getHeight(), SWT.NORMAL);
	}

	public Font getFont() {
		return font;
	}

	public int getLineWidth() {
		return lineWidth;
	}

	/**
	 * 0, the default, draws the thinnest line: one pixel.
	 */
	public void setLineWidth(int lineWidth) {
		// Not checked: stroke() draws 0 and negative widths as 1.
		this.lineWidth = lineWidth;
	}

	public boolean getXORMode() {
		return xor;
	}

	/**
	 * In XOR mode what is drawn is combined with what is there ("xor" compositing).
	 */
	public void setXORMode(boolean xor) {
		this.xor = xor;
		if (xor) {
			// XOR is set on the graphics at once, unlike the colors, and setTransform sets it
			// again after its restore.
			g.setXORMode(true);
		} else {
			cgc.setPaintMode();
		}
	}

	/**
	 * The whole drawable: the GC does not clip.
	 */
	public Rectangle getClipping() {
		// Rebuilt from the device size on each call, always at 0, 0.
		org.eltevik.awt.Point size = cgc.getDeviceSize();
		return new Rectangle(0, 0, size.x, size.y);
	}

	/**
	 * Replaces the transform of what is drawn next; null goes back to none.
	 */
	public void setTransform(Transform transform) {
		// restore then save drops any earlier transform and goes back to the constructor's state,
		// which stays saved for the next call and for dispose.
		g.restore();
		g.save();
		// XOR set after the constructor's save is applied again.
		if (xor) {
			g.setXORMode(true);
		}
		if (transform != null) {
			// The six elements are passed through in the order getElements fills them.
			float[] m = new float[6];
			transform.getElements(m);
			g.transform(m[0], m[1], m[2], m[3], m[4], m[5]);
		}
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		// Width 1 draws from x1 + 0.5 and width 2 from x1.
		double o = stroke();
		g.beginPath();
		g.moveTo(x1 + o, y1 + o);
		g.lineTo(x2 + o, y2 + o);
		g.stroke();
	}

	/**
	 * The outline covers the pixels from x to x + width and from y to y + height.
	 */
	public void drawRectangle(int x, int y, int width, int height) {
		double o = stroke();
		g.beginPath();
		// Only the origin is offset: x 10, width 5, line width 1 strokes at 10.5 and 15.5,
		// covering columns 10 and 15.
		g.rect(x + o, y + o, width, height);
		g.stroke();
	}

	public void drawRectangle(Rectangle rect) {
		drawRectangle(rect.x, rect.y, rect.width, rect.height);
	}

	/**
	 * Fills with the background color the pixels from x to x + width - 1 and from y to
	 * y + height - 1.
	 */
	public void fillRectangle(int x, int y, int width, int height) {
		g.setFillStyle(css(background));
		// No offset, since fills fall on pixel edges: x 10, width 5 covers columns 10 to 14.
		g.fillRect(x, y, width, height);
	}

	public void fillRectangle(Rectangle rect) {
		fillRectangle(rect.x, rect.y, rect.width, rect.height);
	}

	/**
	 * Sweeps from the foreground color to the background color, left to right or, if vertical,
	 * top to bottom; a negative width or height sweeps the other way.
	 */
	public void fillGradientRectangle(int x, int y, int width, int height, boolean vertical) {
		Color from = foreground, to = background;
		// x moves to the left edge; a horizontal sweep swaps its colors so it still runs from the
		// given side.
		if (width < 0) {
			x += width;
			width = -width;
			if (!vertical) {
				from = background;
				to = foreground;
			}
		}
		if (height < 0) {
			y += height;
			height = -height;
			if (vertical) {
				from = background;
				to = foreground;
			}
		}
		// GGraphics takes its last argument as "horizontal" and puts its second color first.
		g.fillGradientRectangle(x, y, width, height, css(to), css(from), !vertical);
	}

	public void drawOval(int x, int y, int width, int height) {
		// A full arc of 360 degrees.
		drawArc(x, y, width, height, 0, 360);
	}

	public void fillOval(int x, int y, int width, int height) {
		fillArc(x, y, width, height, 0, 360);
	}

	/**
	 * The arc of the ellipse inside the rectangle, from startAngle over arcAngle degrees; 0 is
	 * three o'clock and positive angles turn counter-clockwise.
	 */
	public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
		double o = stroke();
		g.beginPath();
		arc(x + o, y + o, width, height, startAngle, arcAngle, false);
		g.stroke();
	}

	/**
	 * Fills the pie slice of the arc with the background color.
	 */
	public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
		g.setFillStyle(css(background));
		g.beginPath();
		arc(x, y, width, height, startAngle, arcAngle, true);
		g.fill();
	}

	/**
	 * The arc is traced on a unit circle scaled to the ellipse; the scale is undone before the
	 * stroke, so the line keeps its width.
	 */
	private void arc(double x, double y, int width, int height, int startAngle, int arcAngle, boolean pie) {
		// An empty ellipse or a zero sweep adds nothing to the caller's path.
		if (width == 0 || height == 0 || arcAngle == 0) {
			return;
		}
		// A negative sweep becomes the same arc taken from its other end: start 90, arc -45
		// becomes start 45, arc 45. Sweeps past 360 are capped at one turn.
		if (arcAngle < 0) {
			startAngle += arcAngle;
			arcAngle = -arcAngle;
		}
		g.save();
		// Centre first, then scale to the radii so the unit circle becomes the ellipse: width 40
		// and height 20 give radii 20 and 10.
		g.translate(x + width / 2.0, y + height / 2.0);
		g.scale(width / 2.0, height / 2.0);
		// A slice starts at the centre; a full circle needs no line to it.
		if (pie && arcAngle < 360) {
			g.moveTo(0, 0);
		}
		// GGraphics.arc turns anticlockwise on the screen, which is SWT's positive direction.
		g.arc(0, 0, 1, -Math.toRadians(startAngle), -Math.toRadians(startAngle + Math.min(arcAngle, 360)));
		if (pie) {
			g.closePath();
		}
		g.restore();
	}

	/**
	 * pointArray holds x1, y1, x2, y2, ...; the last point joins the first.
	 */
	public void drawPolygon(int[] pointArray) {
		double o = stroke();
		// Nothing is drawn for fewer than two points.
		if (path(pointArray, o)) {
			g.closePath();
			g.stroke();
		}
	}

	public void drawPolyline(int[] pointArray) {
		double o = stroke();
		if (path(pointArray, o)) {
			g.stroke();
		}
	}

	public void fillPolygon(int[] pointArray) {
		g.setFillStyle(css(background));
		// Fills take no half-pixel offset.
		if (path(pointArray, 0)) {
			g.closePath();
			g.fill();
		}
	}

	private boolean path(int[] points, double o) {
		check(points);
		// Fewer than two points draw nothing; a trailing odd value is ignored by the loop.
		if (points.length < 4) {
			return false;
		}
		g.beginPath();
		g.moveTo(points[0] + o, points[1] + o);
		for (int i = 2; i + 1 < points.length; i += 2) {
			g.lineTo(points[i] + o, points[i + 1] + o);
		}
		return true;
	}

	/**
	 * Draws nothing while the image is still loading.
	 */
	public void drawImage(Image image, int x, int y) {
		ImageElement element = element(image);
		if (element != null) {
			g.drawImage(element, x, y);
		}
	}

	/**
	 * Draws the source rectangle of the image scaled into the destination rectangle.
	 */
	public void drawImage(Image image, int srcX, int srcY, int srcWidth, int srcHeight, int destX, int destY,
			int destWidth, int destHeight) {
		ImageElement element = element(image);
		// An empty source rectangle draws nothing.
		if (element != null && srcWidth > 0 && srcHeight > 0) {
			g.drawImage(element, srcX, srcY, srcWidth, srcHeight, destX, destY, destWidth, destHeight);
		}
	}

	/**
	 * An img element of the page for the image's URL. The browser already holds the loaded image,
	 * so the new element is complete at once and can be drawn.
	 */
	private static ImageElement element(Image image) {
		check(image);
		// Nothing is cached for an image still loading, so a later call can still draw it.
		if (!image.isLoaded()) {
			return null;
		}
		ImageElement element = images.get(image.getUrl());
		if (element == null) {
			// Made once per URL, then reused by every GC.
			element = Document.get().createImageElement();
			element.setSrc(image.getUrl());
			images.put(image.getUrl(), element);
		}
		return element;
	}

	/**
	 * The text at (x, y), its top left corner, over a background-filled box; no line breaks or
	 * tabs are laid out.
	 */
	public void drawString(String string, int x, int y) {
		drawString(string, x, y, false);
	}

	/**
	 * If isTransparent, the box behind the text is not filled.
	 */
	public void drawString(String string, int x, int y, boolean isTransparent) {
		check(string);
		if (!isTransparent) {
			// The box is the width of the text and one line high.
			Point extent = stringExtent(string);
			fillRectangle(x, y, extent.x, extent.y);
		}
		text(string, x, y);
	}

	/**
	 * As drawString, but line delimiters start new lines and tabs go to the next tab stop.
	 */
	public void drawText(String string, int x, int y) {
		drawText(string, x, y, false);
	}

	public void drawText(String string, int x, int y, boolean isTransparent) {
		check(string);
		if (!isTransparent) {
			Point extent = textExtent(string);
			fillRectangle(x, y, extent.x, extent.y);
		}
		layout(string, x, y, true);
	}

	private void text(String string, double x, double y) {
		// Font and color are set before each text, since the graphics may be shared.
		g.setFont(FontParser.toGWTFont(font));
		g.setFillStyle(css(foreground));
		g.fillText(string, x, y);
	}

	/**
	 * The width of the string, and the height of a line, in the GC's font.
	 */
	public Point stringExtent(String string) {
		check(string);
		return new Point(width(string), lineHeight());
	}

	/**
	 * As stringExtent, with line delimiters and tabs laid out as drawText does.
	 */
	public Point textExtent(String string) {
		check(string);
		return layout(string, 0, 0, false);
	}

	/**
	 * Lays out (and, if draw, draws) the lines of string, with tab stops every eight spaces;
	 * returns the extent.
	 */
	private Point layout(String string, int x, int y, boolean draw) {
		// "\r\n" and a lone "\r" become "\n"; the -1 limit keeps trailing empty lines, so "a\n" is
		// two lines high.
		String[] lines = string.replace("\r\n", "\n").replace('\r', '\n').split("\n", -1);
		int lineHeight = lineHeight();
		// Tab stops every eight space widths; if a space measures 0, tabs add nothing.
		int tab = 8 * width(" ");
		int max = 0;
		for (int i = 0; i < lines.length; i++) {
			int w = 0;
			String[] parts = lines[i].split("\t", -1);
			for (int j = 0; j < parts.length; j++) {
				if (j > 0) {
					// A tab goes to the next stop past the current width: with tab 32, w 40 goes
					// to 64 and w 32 goes to 64.
					w = tab > 0 ? (w / tab + 1) * tab : w;
				}
				// Empty pieces are measured but not drawn.
				if (draw && parts[j].length() > 0) {
					text(parts[j], x + w, y + i * lineHeight);
				}
				w += width(parts[j]);
			}
			max = Math.max(max, w);
		}
		// The height counts every line, blank ones included.
		return new Point(max, lines.length * lineHeight);
	}

	private int width(String string) {
		g.setFont(FontParser.toGWTFont(font));
		// Rounded up, so an extent never falls short of the drawn text.
		return (int) Math.ceil(g.measureText(string));
	}

	/**
	 * The ascent and descent are those of common sans-serif faces (0.9 and 0.22 of the font's
	 * pixel height); the average character width is measured.
	 */
	public FontMetrics getFontMetrics() {
		int size = FontParser.getHeight(font);
		// A 16-pixel font gives ascent 14, descent 4 and height 18.
		int ascent = Math.round(size * 0.9f), descent = Math.round(size * 0.22f);
		String sample = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		// Averaged over the 52 letters and rounded.
		int average = Math.round(width(sample) / (float) sample.length());
		return new FontMetrics(ascent, descent, average, 0, ascent + descent);
	}

	/**
	 * The height of a line, as getFontMetrics gives it, without measuring the average width.
	 */
	private int lineHeight() {
		int size = FontParser.getHeight(font);
		// Must stay equal to ascent + descent in getFontMetrics, so extents and metrics agree.
		return Math.round(size * 0.9f) + Math.round(size * 0.22f);
	}

	/**
	 * Sets the stroke style, and returns the offset that puts lines of odd width on pixel centers.
	 */
	private double stroke() {
		int w = Math.max(1, lineWidth);
		g.setLineWidth(w);
		g.setStrokeStyle(css(foreground));
		// Odd widths get 0.5 so the line covers whole pixels; even widths already do.
		return w % 2 == 1 ? 0.5 : 0;
	}

	private static String css(Color color) {
		// Packs the components as 0xRRGGBB: (255, 128, 0) gives #ff8000.
		int rgb = (color.getRed() << 16) | (color.getGreen() << 8) | color.getBlue();
		// The extra 0x1000000 bit forces seven hex digits, and dropping the first keeps leading
		// zeros: (0, 0, 255) gives #0000ff.
		return "#" + Integer.toHexString(0x1000000 | rgb).substring(1);
	}

	private static void check(Object argument) {
		if (argument == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
	}
}
