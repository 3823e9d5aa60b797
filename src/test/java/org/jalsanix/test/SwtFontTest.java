package org.jalsanix.test;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.internal.FontParser;
import org.eclipse.swt.graphics.internal.GraphicsUtils;
import org.eltevik.awt.Dimension;

/**
 * FontParser turns font data into the CSS font string and back; GraphicsUtils measures
 * strings with the font set on its GC.
 */
public class SwtFontTest extends QxTestCase {

	public void testCssFontStringAndBack() {
		Font font = new Font(null, "Arial", 20, SWT.BOLD | SWT.ITALIC);
		// CSS shorthand order: style, weight, size in px, family.
		assertEquals("italic bold 20px Arial", FontParser.toGWTFont(font));
		assertEquals("bold 13px serif", FontParser.toGWTFont("serif", 13, true, false));
		FontParser back = new FontParser(FontParser.toGWTFont(font));
		assertEquals("Arial", back.getFontName());
		assertTrue(back.isBold() && back.isItalic());
		assertEquals(20, back.getHeight());
		FontParser points = new FontParser("12pt monospace");
		// 1 pt is 4/3 px, so 12pt gives 16.
		assertEquals("points become pixels", 16, points.getHeight());
		assertEquals("monospace", points.getFontName());
		assertFalse(points.isBold() || points.isItalic());
	}

	public void testExtentsFollowTheFontOnTheGC() {
		Font small = new Font(null, "serif", 10, SWT.NORMAL);
		Font big = new Font(null, "serif", 30, SWT.NORMAL);
		Dimension b = GraphicsUtils.getStringExtents("Hello", big);
		// Widths are the canvas measureText width rounded up.
		assertEquals((int) Math.ceil(measure("30px serif", "Hello")), b.width);
		assertEquals(GraphicsUtils.getFontMetrics(big).getHeight(), b.height);
		// a new font drops the metrics of the last one
		assertTrue(GraphicsUtils.getFontMetrics(small).getHeight() < b.height);
		Dimension s = GraphicsUtils.getStringExtents("Hello", small);
		assertEquals((int) Math.ceil(measure("10px serif", "Hello")), s.width);
		assertTrue(b.width > 2 * s.width);

		// text extents lay out lines and tabs
		Dimension two = GraphicsUtils.getTextExtents("Hello\nHi", big);
		assertEquals(b.width, two.width);
		assertEquals(2 * b.height, two.height);
		int space = (int) Math.ceil(measure("30px serif", " "));
		int tabbed = GraphicsUtils.getTextWidth("a\tb", big);
		// The tab stops at 8 spaces with "a" inside them: with a 7 px space, b starts at 56.
		assertEquals(8 * space + (int) Math.ceil(measure("30px serif", "b")), tabbed);
	}

	/**
	 * A detached canvas measures the text with the same CSS font string.
	 */
	private static native double measure(String font, String text) /*-{
		var context = $doc.createElement("canvas").getContext("2d");
		context.font = font;
		return context.measureText(text).width;
	}-*/;
}
