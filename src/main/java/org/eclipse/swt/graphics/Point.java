package org.eclipse.swt.graphics;

/**
 * A position or a size (x is the width, y the height).
 */
public final class Point {

	public int x;

	public int y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Point)) {
			return false;
		}
		Point p = (Point) object;
		return p.x == x && p.y == y;
	}

	@Override
	public int hashCode() {
		// Equal points hash alike. XOR collides for swapped coordinates: (1, 2) and (2, 1) both
		// give 3.
		return x ^ y;
	}

	@Override
	public String toString() {
		return "Point {" + x + ", " + y + "}";
	}
}
