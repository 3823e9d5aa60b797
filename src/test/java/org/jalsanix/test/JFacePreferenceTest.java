package org.jalsanix.test;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The default preference content, as RCPApp sets it from its resource, is read back from
 * the store as strings, ints and booleans, with the type's default for a missing key. Needs no
 * qooxdoo.
 */
public class JFacePreferenceTest extends QxTestCase {

	public void testDefaultContent() {
		// Fetched before the content is set, so the test can check below that setting content
		// keeps the same store.
		IPreferenceStore store = AbstractUIPlugin.getPreferenceStore2();
		// Covers a comment line, spaces around "=", a trailing space, ":" as separator and a
		// non-numeric int. "old" is there to be dropped later.
		AbstractUIPlugin.setPreferenceContent("# defaults\n"
				+ "title = Demo app \n"
				+ "width=800\n"
				+ "height: high\n"
				+ "maximized = true\n"
				+ "toolbar=false\n"
				+ "old=1\n");
		assertSame("one store", store, AbstractUIPlugin.getPreferenceStore2());
		assertEquals("Demo app", store.getString("title"));
		assertEquals(800, store.getInt("width"));
		assertEquals("not a number", 0, store.getInt("height"));
		assertTrue(store.getBoolean("maximized"));
		assertFalse(store.getBoolean("toolbar"));
		// Any text but "true" reads as false.
		assertFalse(store.getBoolean("title"));

		assertEquals("", store.getString("missing"));
		assertEquals(0, store.getInt("missing"));
		assertFalse(store.getBoolean("missing"));

		// new content replaces the old
		AbstractUIPlugin.setPreferenceContent("width=1024\n");
		assertEquals(1024, store.getInt("width"));
		// A key of the old content is gone, so new content replaces the old rather than merging
		// with it.
		assertEquals("", store.getString("old"));
	}
}
