/*
 * Picks the drawing backend: create() returns an Html5Graphics over a GWT Canvas when the browser
 * supports one, and otherwise a G2dGraphics over a Surface. It also keeps one shared GGraphics in
 * a static slot used through setGC and getGC, and asks a deferred-bound Navigator for IE
 * detection.
 */
package org.eltevik.gef.ui.graph;

import com.google.gwt.canvas.client.Canvas;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Window;

import org.eltevik.canvas.Surface;
import org.java.lang2.Debug;

public class CanvasUtil {

	private static GGraphics gc;
	private static boolean showedWarning = false;
	private static Navigator navigator = GWT.create(Navigator.class);
	public static boolean isIE() {
		return navigator.isIE();
	}

	public static GGraphics getGC() {
		return gc;
	}

	public static void setGC(GGraphics g) {
		gc = g;
	}

	public static boolean isHtml5() {
		return Canvas.isSupported();
	}

	public static GGraphics createSurfaceGraphics() {
		Surface s = new Surface();
		return new G2dGraphics(s);
	}

	public static GGraphics create() {
		Canvas canvas = Canvas.createIfSupported();
		if (canvas == null) {
			// showedWarning limits the alert to once per page load, even if create() falls back
			// many times, and Debug.SHOW_HTML5_DIALOG can turn it off.
			if (!showedWarning && Debug.SHOW_HTML5_DIALOG) {
				Window.alert("Your navigator not support html5!" + "\n\r "
						+ "Please use IE9/IE10/Chrome/Firefox/Opera/Safari!");
				showedWarning = true;
			}
			return createSurfaceGraphics();
		}
		canvas.setStyleName("mainCanvas");
		return new Html5Graphics(canvas);
	}

}
