/*
 * Wraps one FontData and does not keep the device; two fonts are equal when their FontData are.
 */
package org.eclipse.swt.graphics;

/**
 * A font, given by one FontData.
 */
public final class Font {

	private final FontData data;

	public Font(Device device, FontData data) {
		this.data = data;
	}

	public Font(Device device, String name, int height, int style) {
		this(device, new FontData(name, height, style));
	}

	/**
	 * A new one-element array on each call, holding the stored FontData itself.
	 */
	public FontData[] getFontData() {
		return new FontData[] { data };
	}

	@Override
	public boolean equals(Object object) {
		return object instanceof Font && ((Font) object).data.equals(data);
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}
}
