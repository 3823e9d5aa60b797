package org.eltevik.gef.ui.graph;

/**
 * The browser's kind, for CanvasUtil. GWT 2.12 compiles no Internet Explorer permutation, so
 * GWT.create gives this class itself and it reads the user agent once.
 */
public class Navigator {
	/**
	 * Read once and kept for the page's life.
	 */
	private static Boolean ie;

	public boolean isIE() {
		if (ie == null) {
			ie = Boolean.valueOf(isIE(userAgent()));
		}
		return ie.booleanValue();
	}

	/**
	 * Internet Explorer up to 10 names itself "MSIE", 11 only "Trident/".
	 */
	static boolean isIE(String userAgent) {
		// A user agent holding "Trident/7.0" counts as Internet Explorer.
		return userAgent.indexOf("MSIE ") >= 0 || userAgent.indexOf("Trident/") >= 0;
	}

	/**
	 * Falls back to "" so that isIE never reads a missing user agent.
	 */
	private static native String userAgent() /*-{
		return $wnd.navigator.userAgent || "";
	}-*/;
}
