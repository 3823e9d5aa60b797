/*
 * Reads the current decoration and font themes through their singleton managers, checks a known
 * decoration name and a font resolution, then resets each theme and puts it back. Once no font
 * theme is set, resolve returns the given name unchanged.
 */
package org.jalsanix.test;

import org.jalsanix.qx.wrapper.theme.QxTheme;
import org.jalsanix.qx.wrapper.theme.manager.QxFontTheme;
import org.jalsanix.qx.wrapper.theme.manager.QxThemeDecoration;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * QxTheme decoration names, QxFontTheme resolve and set/reset, QxThemeDecoration set/get.
 */
public class QxThemeTest extends QxTestCase {

	public void testThemes() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				QxThemeDecoration decoration = QxThemeDecoration.getInstance();
				assertSame(decoration, QxThemeDecoration.getInstance());
				QxTheme theme = decoration.getTheme();
				QxArray<String> names = theme.getDecorationNames();
				assertTrue(names.size() > 0);
				boolean hasMain = false;
				// hasMain turns true on the first match and stays true.
				for (int i = 0; i < names.size(); i++) {
					hasMain |= "main".equals(names.get(i));
				}
				assertTrue("the Modern theme has the decoration 'main'", hasMain);
				decoration.resetTheme();
				assertNull(decoration.getTheme());
				decoration.setTheme(theme);
				assertSame(theme, decoration.getTheme());

				QxFontTheme fonts = QxFontTheme.getInstance();
				QxTheme fontTheme = fonts.getTheme();
				assertNotNull(fontTheme);
				// With a theme set, "default" resolves to something other than the name itself.
				assertTrue(fonts.resolve("default") != null && !"default".equals(fonts.resolve("default")));
				fonts.resetTheme();
				assertNull(fonts.getTheme());
				assertEquals("default", fonts.resolve("default"));
				// Restores the font theme that was active before the reset.
				fonts.setTheme(fontTheme);
				assertSame(fontTheme, fonts.getTheme());
			}
		});
	}
}
