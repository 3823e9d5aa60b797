package org.java.lang2;

/**
 * Switches for debugging output and trial builds; all off.
 */
public class Debug {

	/** Prints the positions and sizes the adapters set. */
	public static boolean SHOW_DEBUG_INFO = false;

	/** Logs the drawing calls of a canvas. */
	public static boolean CANVAS_DRAW_SHOW_LOG = false;

	/** Tells the user, once, that the browser has no HTML5 canvas. */
	public static boolean SHOW_HTML5_DIALOG = false;

	/** Fires the selection changed event of an editor site. */
	public static boolean EDITOR_SITE_FIRE_SELECTION_CHANGED_EVENT = false;

	/** Builds the workbench window's cool bar. */
	public static boolean UI_CREATE_COOLBAR = false;

	/** Marks a trial build: shell titles get Evalute_String appended. */
	public static boolean Evalute_Version = false;

	/** The text appended to shell titles in a trial build. */
	public static String Evalute_String = "";
}
