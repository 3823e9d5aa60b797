/*
 * Holds a color as three public int parts that callers may change; equality compares all three
 * parts, and the hash packs them into one int.
 */
package org.eclipse.swt.graphics;

/**
 * A color as its red, green and blue parts, each 0 to 255.
 */
public final class RGB {

	public int red;

	public int green;

	public int blue;

	public RGB(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof RGB)) {
			return false;
		}
		RGB rgb = (RGB) object;
		return rgb.red == red && rgb.green == green && rgb.blue == blue;
	}

	@Override
	public int hashCode() {
		// Red fills bits 0-7, green 8-15 and blue 16 up: RGB(1, 2, 3) hashes to 0x030201.
		return (blue << 16) | (green << 8) | red;
	}

	@Override
	public String toString() {
		return "RGB {" + red + ", " + green + ", " + blue + "}";
	}
}
