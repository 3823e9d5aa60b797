/*
 * Holds a rectangle as four public ints that callers may change, compared field by field; the
 * constructor stores them unchecked.
 */
package org.eclipse.swt.graphics;

/**
 * A rectangle: its top-left corner and its size.
 */
public final class Rectangle {

	public int x;

	public int y;

	public int width;

	public int height;

	public Rectangle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Rectangle)) {
			return false;
		}
		Rectangle r = (Rectangle) object;
		return r.x == x && r.y == y && r.width == width && r.height == height;
	}

	@Override
	public int hashCode() {
		// XOR of the four fields, so equal rectangles hash alike, and Rectangle(1, 2, 3, 4) and
		// Rectangle(4, 3, 2, 1) share the hash 4.
		return x ^ y ^ width ^ height;
	}

	@Override
	public String toString() {
		return "Rectangle {" + x + ", " + y + ", " + width + ", " + height + "}";
	}
}
