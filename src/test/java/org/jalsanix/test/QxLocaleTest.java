/*
 * Drives qooxdoo's locale manager, CLDR date lookups and string helpers through their Java
 * wrappers inside the loaded page, and compares each result with a fixed expected value. The
 * locale manager test registers a made-up locale and translation, switches to it, reads values
 * back and resets the locale at the end.
 */
package org.jalsanix.test;

import java.util.HashMap;
import java.util.Map;

import org.jalsanix.qx.wrapper.lang.QxString;
import org.jalsanix.qx.wrapper.locale.QxLocaleDate;
import org.jalsanix.qx.wrapper.locale.QxLocaleDate.Context;
import org.jalsanix.qx.wrapper.locale.QxLocaleDate.Format;
import org.jalsanix.qx.wrapper.locale.QxLocaleDate.Length;
import org.jalsanix.qx.wrapper.locale.QxLocaleManager;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

/**
 * Locale and strings.
 */
public class QxLocaleTest extends QxTestCase {

	public void testLocaleManager() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				QxLocaleManager manager = QxLocaleManager.getInstance();
				Map<String, String> data = new HashMap<String, String>();
				data.put("cldr_day_format_wide_sun", "Sonntag");
				// The made-up locale carries one CLDR key, and the next call adds one translation,
				// so the lookups below can only succeed if they read this data.
				manager.addLocale("de_test", data);
				Map<String, String> words = new HashMap<String, String>();
				words.put("Hello", "Hallo");
				manager.addTranslation("de_test", words);
				assertTrue(contains(manager.getAvailableLocales(), "de_test"));

				manager.setLocale("de_test");
				assertEquals("de_test", manager.getLocale());
				// The language is the part of the locale name before the underscore, so "de_test"
				// gives "de".
				assertEquals("de", manager.getLanguage());
				assertEquals("Hallo", manager.translate("Hello", new Object[0], null));
				assertEquals("Sonntag", manager.localize("cldr_day_format_wide_sun", new Object[0], null));
				// A null locale means the current one, so this Sunday name also comes from the
				// data added above.
				assertEquals("Sonntag", QxLocaleDate.getDayName(Length.WIDE, 0, null, Context.FORMAT));
				// Takes the manager off the made-up locale again.
				manager.resetLocale();
				assertFalse("de_test".equals(manager.getLocale()));
			}
		});
	}

	public void testLocaleDate() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				// Day and month indexes start at 0: day 0 is Sunday and month 0 is January.
				assertEquals("Sunday", QxLocaleDate.getDayName(Length.WIDE, 0, "en", Context.FORMAT));
				assertEquals("Jan", QxLocaleDate.getMonthName(Length.ABBREVIATED, 0, "en", Context.FORMAT));
				QxArray<String> months = QxLocaleDate.getMonthNames(Length.WIDE, "en", Context.FORMAT);
				assertEquals(12, months.size());
				assertEquals("December", months.get(11));
				assertEquals(7, QxLocaleDate.getDayNames(Length.WIDE, "en", Context.FORMAT).size());
				assertEquals("AM", QxLocaleDate.getAmMarker("en"));
				assertEquals("M/d/yy", QxLocaleDate.getDateFormat(Format.SHORT, "en"));
				// en_US starts the week on day 0, Sunday; day 6, Saturday, counts as weekend and
				// day 3 does not.
				assertEquals(0, QxLocaleDate.getWeekStart("en_US"));
				assertTrue(QxLocaleDate.isWeekend(6, "en_US"));
				assertFalse(QxLocaleDate.isWeekend(3, "en_US"));
			}
		});
	}

	public void testStrings() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				assertEquals("fooBar", QxString.camelCase("foo-bar"));
				assertEquals("foo-bar", QxString.hyphenate("fooBar"));
				assertEquals("Foo", QxString.firstUp("foo"));
				assertEquals("a b", QxString.clean("  a   b "));
				assertEquals("a  b", QxString.trim(" a  b\t"));
				assertNull(QxString.trim(null));
				// Placeholders are numbered from 1: %1 takes the first argument and %2 the second.
				assertEquals("x is 1 and 2", QxString.format("x is %1 and %2", "1", "2"));
				// pad fills on the left up to the given length, so "7" padded with "0" to length 3
				// gives "007".
				assertEquals("007", QxString.pad("7", 3, "0"));
				assertEquals("abab", QxString.repeat("ab", 2));
				assertTrue(QxString.startsWith("hello", "he") && QxString.endsWith("hello", "lo"));
				assertEquals("bold", QxString.stripTags("<b>bold</b>"));
				assertEquals(3, QxString.toArray("abc").size());
			}
		});
	}

	/**
	 * Linear scan by index; value must not be null, while null entries in the array are simply
	 * skipped.
	 */
	private static boolean contains(QxArray<String> array, String value) {
		for (int i = 0; i < array.size(); i++) {
			if (value.equals(array.get(i))) {
				return true;
			}
		}
		return false;
	}
}
