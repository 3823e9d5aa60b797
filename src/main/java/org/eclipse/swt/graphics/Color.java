/*
 * Holds the three components of a color and does not keep the device; two colors are equal when
 * their components are.
 */
package org.eclipse.swt.graphics;

/**
 * A color; the adapters turn it into a CSS "rgb(r,g,b)".
 */
public final class Color {

	private final RGB rgb;

	public Color(Device device, int red, int green, int blue) {
		this(device, new RGB(red, green, blue));
	}

	public Color(Device device, RGB rgb) {
		// Copies the caller's RGB into a new one, so this color keeps its own.
		this.rgb = new RGB(rgb.red, rgb.green, rgb.blue);
	}

	public int getRed() {
		return rgb.red;
	}

	public int getGreen() {
		return rgb.green;
	}

	public int getBlue() {
		return rgb.blue;
	}

	public RGB getRGB() {
		// A fresh copy on each call.
		return new RGB(rgb.red, rgb.green, rgb.blue);
	}

	@Override
	public boolean equals(Object object) {
		return object instanceof Color && ((Color) object).rgb.equals(rgb);
	}

	@Override
	public int hashCode() {
		return rgb.hashCode();
	}
}
