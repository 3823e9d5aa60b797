/*
 * Logs one message per level through QxLogger and reads the console's page text back to see which
 * messages arrive. It then raises the level to WARN and checks that lower messages are dropped. A
 * locale manager instance only serves as the source object of each call.
 */
package org.jalsanix.test;

import org.jalsanix.qx.wrapper.locale.QxLocaleManager;
import org.jalsanix.qx.wrapper.log.QxLogger;
import org.jalsanix.qx.wrapper.log.appender.QxConsole;

/**
 * QxLogger at each level, and its threshold, reaching QxConsole.
 */
public class QxLoggerTest extends QxTestCase {

	public void testLevelsReachConsole() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				QxLocaleManager source = QxLocaleManager.getInstance();
				QxConsole.init();
				// Clearing before each round makes the text checks see only that round's messages.
				QxConsole.clear();
				QxLogger.setLevel(QxLogger.Level.DEBUG);
				QxLogger.debug(source, "msg-debug");
				QxLogger.info(source, "msg-info");
				QxLogger.warn(source, "msg-warn");
				QxLogger.error(source, "msg-error");
				String log = consoleText();
				assertTrue(log, log.contains("msg-debug") && log.contains("msg-info"));
				assertTrue(log, log.contains("msg-warn") && log.contains("msg-error"));

				QxConsole.clear();
				QxLogger.setLevel(QxLogger.Level.WARN);
				assertEquals(QxLogger.Level.WARN, QxLogger.getLevel());
				QxLogger.info(source, "below-level");
				QxLogger.warn(source, "at-level");
				log = consoleText();
				assertFalse(log, log.contains("below-level"));
				assertTrue(log, log.contains("at-level"));

				// The threshold only round-trips through setter and getter, and the level then
				// goes back to DEBUG.
				QxLogger.setTreshold(7);
				assertEquals(7, QxLogger.getTreshold());
				QxLogger.setLevel(QxLogger.Level.DEBUG);
				// hidden, as it would lie over the widgets that later tests click
				QxConsole.toggle();
				QxConsole.dispose();
			}
		});
	}

	/**
	 * Text of the first element with class qxconsole, or an empty string when there is none.
	 */
	private static native String consoleText() /*-{
		var el = $wnd.document.querySelector(".qxconsole");
		return el ? el.textContent : "";
	}-*/;
}
