package org.eclipse.swt.graphics;

/**
 * The measures of a font, in pixels, as the GC of a canvas reports them.
 */
public final class FontMetrics {

	private final int ascent;

	private final int descent;

	private final int averageCharWidth;

	private final int leading;

	private final int height;

	/**
	 * Package-private, so only code in this package makes these, such as GC.getFontMetrics.
	 */
	FontMetrics(int ascent, int descent, int averageCharWidth, int leading, int height) {
		this.ascent = ascent;
		this.descent = descent;
		this.averageCharWidth = averageCharWidth;
		this.leading = leading;
		// GC passes ascent + descent as the height, with a leading of 0.
		this.height = height;
	}

	public int getAscent() {
		return ascent;
	}

	public int getDescent() {
		return descent;
	}

	public int getAverageCharWidth() {
		return averageCharWidth;
	}

	public int getLeading() {
		return leading;
	}

	public int getHeight() {
		return height;
	}
}
