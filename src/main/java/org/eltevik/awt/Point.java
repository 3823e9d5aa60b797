package org.eltevik.awt;

/**
 * A point in pixels; a CGC reports its device size with it (x the width, y the height).
 */
public class Point {
	public int x;
	public int y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Point && ((Point) o).x == x && ((Point) o).y == y;
	}

	@Override
	public int hashCode() {
		// Point 3,4 hashes to 3*31+4 = 97, point 4,3 to 127, so the order of x and y counts.
		return x * 31 + y;
	}

	@Override
	public String toString() {
		return "Point {" + x + ", " + y + "}";
	}
}
