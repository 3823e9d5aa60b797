/*
 * A font description whose equality and hash cover name, height and style, with a null name
 * allowed.
 */
package org.eclipse.swt.graphics;

/**
 * The description of a font: family name, height in pixels and style (SWT.NORMAL, SWT.BOLD,
 * SWT.ITALIC).
 */
public final class FontData {

	private final String name;

	private final int height;

	private final int style;

	public FontData(String name, int height, int style) {
		this.name = name;
		this.height = height;
		this.style = style;
	}

	public String getName() {
		return name;
	}

	public int getHeight() {
		return height;
	}

	public int getStyle() {
		return style;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof FontData)) {
			return false;
		}
		FontData fd = (FontData) object;
		// A null name only equals another null name.
		return fd.height == height && fd.style == style && (name == null ? fd.name == null : name.equals(fd.name));
	}

	@Override
	public int hashCode() {
		// A null name hashes as 0, and height and style are XORed in, so equal descriptions hash
		// alike.
		return (name == null ? 0 : name.hashCode()) ^ height ^ style;
	}
}
