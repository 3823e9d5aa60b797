package org.eltevik.awt;

/**
 * A width and a height in pixels, as GraphicsUtils reports text extents.
 */
public class Dimension {
	/**
	 * Public and mutable: a Dimension changed after it went into a hash set or map can no longer
	 * be found there.
	 */
	public int width;
	public int height;

	public Dimension(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Dimension && ((Dimension) o).width == width && ((Dimension) o).height == height;
	}

	@Override
	public int hashCode() {
		// Equal dimensions hash equally; 10 by 20 gives 10*31+20 = 330.
		return width * 31 + height;
	}

	@Override
	public String toString() {
		return "Dimension {" + width + ", " + height + "}";
	}
}
