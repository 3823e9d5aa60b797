/*
 * Paints shapes, an image, a gradient, text and a rotated rectangle through the GC of an SWT
 * Canvas's paint listener, then reads back the pixels of the HTML5 canvas underneath and checks
 * colours at chosen points. The test is asynchronous: it builds a 4x4 magenta picture, waits for
 * the SWT Image made from its data URL to load, and only then opens the shell inside qooxdoo and
 * paints. The listener reports the paint count and the text extent through one-element arrays. The
 * pixels field is filled once after painting, and at, red, blue and alpha read from it.
 */
package org.jalsanix.test;

import com.google.gwt.canvas.client.Canvas;
import com.google.gwt.canvas.dom.client.Context2d;
import com.google.gwt.canvas.dom.client.ImageData;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageObserver;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Transform;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;
import org.eltevik.gef.ui.graph.Html5Graphics;

/**
 * A Canvas's paint listener draws through GC; the canvas's pixels show what was drawn.
 */
public class SwtDrawTest extends QxTestCase {

	/**
	 * Set inside the SWTApp's run, so draw can update the canvas and reach its native graphics
	 * after start returns.
	 */
	org.eclipse.swt.widgets.Canvas canvas;
	ImageData pixels;

	/**
	 * Pixels in the order at formats them: red, green, blue, alpha; NONE is a fully transparent
	 * pixel that nothing painted.
	 */
	static final String RED = "255,0,0,255", GREEN = "0,255,0,255", BLUE = "0,0,255,255", NONE = "0,0,0,0";

	public void testPaintListenerDrawsOnTheCanvas() {
		// Keeps the test running asynchronously for up to 60 seconds, since drawing happens in the
		// image observer's onLoad.
		delayTestFinish(60000);
		// a 4x4 magenta picture, loaded first as an SWT image
		Canvas source = Canvas.createIfSupported();
		source.setCoordinateSpaceWidth(4);
		source.setCoordinateSpaceHeight(4);
		source.getContext2d().setFillStyle("#ff00ff");
		source.getContext2d().fillRect(0, 0, 4, 4);
		final Image image = new Image(null, source.toDataUrl());
		image.addImageObserver(new ImageObserver() {
			public void onLoad() {
				inQooxdoo(new Runnable() {
					public void run() {
						draw(image);
					}
				});
			}

			public void onError(String message) {
				fail(message);
			}
		});
	}

	private void draw(final Image image) {
		// One-element arrays let the anonymous listener hand results back to draw after painting.
		final int[] painted = new int[1];
		final Point[] text = new Point[1];
		new SWTApp() {
			@Override
			public void run() {
				Shell shell = new Shell();
				shell.setLayout(new FillLayout());
				canvas = new org.eclipse.swt.widgets.Canvas(shell, SWT.NONE);
				canvas.addPaintListener(new PaintListener() {
					public void paintControl(PaintEvent e) {
						// Counts paints so the update and redraw checks below can tell how many
						// actually ran.
						painted[0]++;
						GC gc = e.gc;
						Color red = new Color(null, 255, 0, 0), green = new Color(null, 0, 255, 0);
						Color blue = new Color(null, 0, 0, 255);
						gc.setBackground(red);
						gc.fillRectangle(10, 10, 20, 20);
						gc.setForeground(blue);
						gc.drawLine(0, 40, 50, 40);
						gc.setForeground(green);
						gc.drawRectangle(60, 10, 20, 20);
						gc.setBackground(blue);
						gc.fillOval(100, 10, 20, 20);
						gc.fillArc(130, 10, 20, 20, 0, 90);
						gc.setForeground(red);
						gc.drawArc(160, 10, 20, 20, 0, 180);
						// Points (10,60), (40,60) and (10,90) make a right triangle whose long
						// side lies on x + y = 100, so (15,65) is inside and (35,85) outside.
						gc.fillPolygon(new int[] { 10, 60, 40, 60, 10, 90 });
						gc.drawImage(image, 200, 60);
						gc.setForeground(red);
						// Horizontal gradient from the red foreground to the blue background over
						// 100 pixels: x 1 is almost red and x 98 almost blue.
						gc.fillGradientRectangle(0, 100, 100, 10, false);
						gc.setFont(new Font(null, "sans-serif", 20, SWT.BOLD));
						gc.setForeground(new Color(null, 0, 0, 0));
						gc.setBackground(new Color(null, 255, 255, 255));
						gc.drawText("Hi", 60, 60);
						text[0] = gc.textExtent("Hi");
						// turned a quarter clockwise about (150, 150): (x, y) goes to (150 - y, 150 + x)
						Transform t = new Transform(null);
						// Translate, then rotate: the 20x10 rectangle below covers x 140..150 and
						// y 150..170, so (145,165) is green and (160,155) is not.
						t.translate(150, 150);
						t.rotate(90);
						gc.setTransform(t);
						gc.setBackground(green);
						gc.fillRectangle(0, 0, 20, 10);
						// With the transform cleared, the fill at (250, 0) lands untransformed,
						// which the check at (252, 2) confirms.
						gc.setTransform(null);
						gc.fillRectangle(250, 0, 5, 5);
						t.dispose();
					}
				});
				shell.setSize(320, 260);
				shell.open();
			}
		}.start();
		flush();
		// the shell's layout sized the canvas, which asked for one paint; it has not run yet
		assertEquals(0, painted[0]);
		// update runs the paint that the layout's resize left pending.
		canvas.update();
		assertEquals(1, painted[0]);
		// Two redraws before an update merge into one pending paint; the second update finds
		// nothing left to paint.
		canvas.redraw();
		canvas.redraw();
		canvas.update();
		canvas.update();
		assertEquals("two redraws make one paint", 2, painted[0]);
		// Snapshot of the canvas's full size, taken after both paints; every pixel check below
		// reads it.
		Context2d context = ((Html5Graphics) canvas.getAdapter().getCanvas()).getContext();
		pixels = context.getImageData(0, 0, canvas.getSize().x, canvas.getSize().y);

		assertEquals(RED, at(10, 10));
		assertEquals(RED, at(29, 29));
		// fillRectangle(10,10,20,20) covers 10..29, while drawRectangle(60,10,20,20) outlines both
		// x 60 and x 80 and leaves its inside clear.
		assertEquals("fill stops before x + width", NONE, at(30, 15));
		assertEquals("a 1-pixel line on its row", BLUE, at(25, 40));
		assertEquals(NONE, at(25, 41));
		assertEquals("outline covers x .. x + width", GREEN, at(60, 15));
		assertEquals(GREEN, at(80, 15));
		assertEquals(NONE, at(70, 20));
		assertEquals("oval", BLUE, at(110, 20));
		assertEquals(NONE, at(101, 11));
		// fillArc from 0 to 90 degrees is the upper-right quarter of the circle centred at
		// (140,20).
		assertEquals("pie from 0 to 90 degrees: upper right", BLUE, at(145, 15));
		assertEquals(NONE, at(135, 15));
		assertEquals(NONE, at(145, 25));
		// The 0 to 180 degree arc is the upper half of the circle centred at (170,20); its top is
		// (170,10) and its bottom (170,30) stays clear.
		assertTrue("upper half arc drawn", alpha(170, 10) > 0);
		assertEquals(NONE, at(170, 30));
		assertEquals("polygon", BLUE, at(15, 65));
		assertEquals(NONE, at(35, 85));
		assertEquals("image", "255,0,255,255", at(201, 61));
		assertEquals(NONE, at(204, 61));
		assertTrue("gradient starts red", red(1, 105) > 240 && blue(1, 105) < 15);
		assertTrue("gradient ends blue", red(98, 105) < 15 && blue(98, 105) > 240);
		assertEquals("turned rectangle", GREEN, at(145, 165));
		assertEquals(NONE, at(160, 155));
		assertEquals("transform reset", GREEN, at(252, 2));

		// the text: its box is filled white, its letters are dark
		assertTrue(text[0].x > 10 && text[0].y >= 20);
		// With a white background the text fills its extent box, so the box's last pixel is white;
		// the loop then counts pixels with red below 100 as letters.
		assertEquals("255,255,255,255", at(60 + text[0].x - 1, 60 + text[0].y - 1));
		int dark = 0;
		for (int x = 60; x < 60 + text[0].x; x++) {
			for (int y = 60; y < 60 + text[0].y; y++) {
				dark += red(x, y) < 100 ? 1 : 0;
			}
		}
		assertTrue("letters drawn: " + dark, dark > 30);
		canvas.getShell().dispose();
	}

	/**
	 * Formats a pixel as red,green,blue,alpha so it compares directly with the constants above.
	 */
	private String at(int x, int y) {
		return red(x, y) + "," + pixels.getGreenAt(x, y) + "," + blue(x, y) + "," + alpha(x, y);
	}

	private int red(int x, int y) {
		return pixels.getRedAt(x, y);
	}

	private int blue(int x, int y) {
		return pixels.getBlueAt(x, y);
	}

	private int alpha(int x, int y) {
		return pixels.getAlphaAt(x, y);
	}
}
