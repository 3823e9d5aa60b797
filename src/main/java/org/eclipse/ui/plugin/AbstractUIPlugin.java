package org.eclipse.ui.plugin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

/**
 * Holds the application's one preference store, whose values come from the content that
 * RCPApp gives setPreferenceContent (the text of its default preference resource).
 */
public abstract class AbstractUIPlugin extends Plugin {

	/**
	 * Static, so every plugin subclass shares this one store.
	 */
	private static final PreferenceStore preferenceStore = new PreferenceStore();

	/**
	 * The same store on every call; it is empty until setPreferenceContent runs.
	 */
	public static IPreferenceStore getPreferenceStore2() {
		return preferenceStore;
	}

	/**
	 * Replaces the store's values with those of the content, in the properties format (name=value
	 * lines, # comments). A null content empties the store.
	 */
	public static void setPreferenceContent(String content) {
		try {
			// A null content loads an empty stream instead of failing on getBytes.
			preferenceStore.load(new ByteArrayInputStream(content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8)));
		} catch (IOException e) {
			// reading from a byte array does not fail
			throw new IllegalStateException(e);
		}
	}
}
