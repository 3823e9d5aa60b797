package org.eclipse.jface.preference;

import java.io.IOException;
import java.io.InputStream;

import java2.util.Properties;

/**
 * A preference store read from text in the properties format (name=value lines, as
 * java2.util.Properties reads them).
 */
public class PreferenceStore implements IPreferenceStore {

	private Properties properties = new Properties();

	/**
	 * Replaces the values with those read from the stream.
	 */
	public void load(InputStream in) throws IOException {
		// Read into a new object first, so a failed load keeps the old values.
		Properties loaded = new Properties();
		loaded.load(in);
		properties = loaded;
	}

	/**
	 * Values keep their inner blanks; blanks after a value are dropped.
	 */
	public String getString(String name) {
		String value = properties.getProperty(name);
		// trim drops blanks at both ends: " a b " reads as "a b".
		return value == null ? STRING_DEFAULT_DEFAULT : value.trim();
	}

	public int getInt(String name) {
		try {
			// A missing name (""), "1.5" or a number past the int range all give 0.
			return Integer.parseInt(getString(name));
		} catch (NumberFormatException e) {
			return INT_DEFAULT_DEFAULT;
		}
	}

	public boolean getBoolean(String name) {
		// Case matters: "True" reads as false, while " true " reads as true after trimming.
		return "true".equals(getString(name));
	}
}
