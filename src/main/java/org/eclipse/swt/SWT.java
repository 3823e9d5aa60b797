package org.eclipse.swt;

/**
 * SWT's constants (style bits, event types, modifier and key codes), with SWT's documented values,
 * and the texts of its messages.
 */
public class SWT {

	// event types

	public static final int KeyDown = 1;
	public static final int KeyUp = 2;
	public static final int MouseDown = 3;
	public static final int MouseUp = 4;
	public static final int MouseMove = 5;
	public static final int MouseEnter = 6;
	public static final int MouseExit = 7;
	public static final int MouseDoubleClick = 8;
	public static final int Paint = 9;
	public static final int Move = 10;
	public static final int Resize = 11;
	public static final int Dispose = 12;
	public static final int Selection = 13;
	public static final int DefaultSelection = 14;
	public static final int FocusIn = 15;
	public static final int FocusOut = 16;
	public static final int Expand = 17;
	public static final int Collapse = 18;
	/**
	 * The numbers are SWT's own; the gaps are SWT event types not defined here.
	 */
	public static final int Close = 21;
	public static final int Show = 22;
	public static final int Hide = 23;
	public static final int Modify = 24;
	public static final int Activate = 26;
	public static final int Deactivate = 27;
	public static final int MenuDetect = 35;

	/** The detail of a Selection event sent while a sash is dragged. */
	public static final int DRAG = 1;

	/** A size or position hint meaning "no value given". */
	public static final int DEFAULT = -1;

	// style bits

	public static final int NONE = 0;
	/**
	 * Style bits are read per widget class, so BAR, SEPARATOR, TOGGLE and MULTI share 1 << 1
	 * without clashing.
	 */
	public static final int BAR = 1 << 1;
	public static final int POP_UP = 1 << 3;
	public static final int SEPARATOR = 1 << 1;
	public static final int TOGGLE = 1 << 1;
	public static final int ARROW = 1 << 2;
	public static final int RADIO = 1 << 4;
	public static final int CHECK = 1 << 5;
	public static final int CASCADE = 1 << 6;
	public static final int NO_TRIM = 1 << 3;
	public static final int RESIZE = 1 << 4;
	public static final int TITLE = 1 << 5;
	public static final int CLOSE = 1 << 6;
	/**
	 * SHELL_TRIM adds up to CLOSE 64 + TITLE 32 + MIN 128 + MAX 1024 + RESIZE 16 = 1264.
	 */
	public static final int MIN = 1 << 7;
	public static final int MAX = 1 << 10;
	public static final int H_SCROLL = 1 << 8;
	public static final int V_SCROLL = 1 << 9;
	/**
	 * DIALOG_TRIM is TITLE 32 + CLOSE 64 + BORDER 2048 = 2144.
	 */
	public static final int BORDER = 1 << 11;
	public static final int FLAT = 1 << 23;
	/** The trim of a top-level shell: CLOSE, TITLE, MIN, MAX and RESIZE. */
	public static final int SHELL_TRIM = CLOSE | TITLE | MIN | MAX | RESIZE;
	/** The trim of a dialog shell: TITLE, CLOSE and BORDER. */
	public static final int DIALOG_TRIM = TITLE | CLOSE | BORDER;
	public static final int PUSH = 1 << 3;
	public static final int DROP_DOWN = 1 << 2;
	public static final int SINGLE = 1 << 2;
	public static final int MULTI = 1 << 1;
	public static final int READ_ONLY = 1 << 3;
	public static final int WRAP = 1 << 6;
	public static final int SIMPLE = 1 << 6;
	public static final int PASSWORD = 1 << 22;
	public static final int SMOOTH = 1 << 16;
	/**
	 * HORIZONTAL and VERTICAL equal H_SCROLL and V_SCROLL; different widgets read them.
	 */
	public static final int HORIZONTAL = 1 << 8;
	public static final int VERTICAL = 1 << 9;
	/**
	 * DOWN equals MAX and BOTTOM, 1 << 10; the meaning depends on the widget.
	 */
	public static final int DOWN = 1 << 10;

	// alignments

	public static final int BEGINNING = 1;
	public static final int FILL = 4;
	/**
	 * CENTER equals KEYCODE_BIT, 1 << 24; one is read from a style, the other from a key code.
	 */
	public static final int CENTER = 1 << 24;
	public static final int LEFT = 1 << 14;
	public static final int RIGHT = 1 << 17;
	public static final int TOP = 1 << 7;
	public static final int BOTTOM = 1 << 10;

	// modifier keys and mouse buttons of a state mask

	public static final int ALT = 1 << 16;
	public static final int SHIFT = 1 << 17;
	public static final int CTRL = 1 << 18;
	public static final int COMMAND = 1 << 22;
	/**
	 * 65536 + 131072 + 262144 + 4194304 = 4653056; stateMask & MODIFIER_MASK keeps only these
	 * keys, dropping BUTTON1.
	 */
	public static final int MODIFIER_MASK = ALT | SHIFT | CTRL | COMMAND;
	public static final int BUTTON1 = 1 << 19;

	// key codes

	public static final int KEYCODE_BIT = 1 << 24;
	/**
	 * Key codes set KEYCODE_BIT so they stay above every char value: ARROW_UP is 16777217.
	 */
	public static final int ARROW_UP = KEYCODE_BIT + 1;
	public static final int ARROW_DOWN = KEYCODE_BIT + 2;
	public static final int ARROW_LEFT = KEYCODE_BIT + 3;
	public static final int ARROW_RIGHT = KEYCODE_BIT + 4;
	public static final int PAGE_UP = KEYCODE_BIT + 5;
	public static final int PAGE_DOWN = KEYCODE_BIT + 6;
	public static final int HOME = KEYCODE_BIT + 7;
	/** The End key; as an alignment, the end (right or bottom) of the cell. */
	public static final int END = KEYCODE_BIT + 8;
	public static final int INSERT = KEYCODE_BIT + 9;
	public static final int F1 = KEYCODE_BIT + 10;
	/**
	 * F12 is F1 + 11; the codes between are F2 to F11, not named here.
	 */
	public static final int F12 = KEYCODE_BIT + 21;
	/**
	 * These are characters for event.character, not key codes.
	 */
	public static final char BS = '\b';
	public static final char TAB = '\t';
	public static final char CR = '\r';
	public static final char ESC = 0x1B;
	public static final char DEL = 0x7F;

	// font styles

	public static final int NORMAL = 0;
	public static final int BOLD = 1 << 0;
	/**
	 * Font styles combine: BOLD | ITALIC is 3.
	 */
	public static final int ITALIC = 1 << 1;

	// message box icons and buttons

	public static final int ICON_ERROR = 1;
	public static final int ICON_QUESTION = 1 << 2;
	public static final int ICON_WARNING = 1 << 3;
	/**
	 * A message box style joins one icon and its buttons: ICON_QUESTION | YES | NO is 4 + 64 + 128
	 * = 196.
	 */
	public static final int OK = 1 << 5;
	public static final int YES = 1 << 6;
	public static final int NO = 1 << 7;
	public static final int CANCEL = 1 << 8;
	public static final int ABORT = 1 << 9;
	public static final int RETRY = 1 << 10;
	public static final int IGNORE = 1 << 11;

	// cursors, in the order of Cursor's CSS names

	public static final int CURSOR_ARROW = 0;
	/**
	 * Keep in step with Cursor's CSS name order: each value picks the name at that position.
	 */
	public static final int CURSOR_WAIT = 1;
	public static final int CURSOR_CROSS = 2;
	public static final int CURSOR_APPSTARTING = 3;
	public static final int CURSOR_HELP = 4;
	public static final int CURSOR_SIZEALL = 5;
	public static final int CURSOR_SIZENESW = 6;
	public static final int CURSOR_SIZENS = 7;
	public static final int CURSOR_SIZENWSE = 8;
	public static final int CURSOR_SIZEWE = 9;
	public static final int CURSOR_SIZEN = 10;
	public static final int CURSOR_SIZES = 11;
	public static final int CURSOR_SIZEE = 12;
	public static final int CURSOR_SIZEW = 13;
	public static final int CURSOR_SIZENE = 14;
	public static final int CURSOR_SIZESE = 15;
	public static final int CURSOR_SIZESW = 16;
	public static final int CURSOR_SIZENW = 17;
	public static final int CURSOR_UPARROW = 18;
	public static final int CURSOR_IBEAM = 19;
	public static final int CURSOR_NO = 20;
	public static final int CURSOR_HAND = 21;

	// error codes of SWT.error

	public static final int ERROR_NULL_ARGUMENT = 4;
	public static final int ERROR_INVALID_ARGUMENT = 5;
	public static final int ERROR_INVALID_RANGE = 6;
	public static final int ERROR_CANNOT_BE_ZERO = 7;

	/**
	 * Throws the error of the code: an IllegalArgumentException for the argument errors above, an
	 * IllegalStateException for any other code.
	 */
	public static void error(int code) {
		switch (code) {
		case ERROR_NULL_ARGUMENT:
			throw new IllegalArgumentException("Argument cannot be null");
		case ERROR_INVALID_ARGUMENT:
			throw new IllegalArgumentException("Argument not valid");
		case ERROR_INVALID_RANGE:
			throw new IllegalArgumentException("Index out of bounds");
		case ERROR_CANNOT_BE_ZERO:
			throw new IllegalArgumentException("Argument cannot be zero");
		default:
			// For example error(3) throws IllegalStateException("SWT error 3").
			throw new IllegalStateException("SWT error " + code);
		}
	}

	/**
	 * The text of a message key such as "SWT_Retry"; the key itself when it has none.
	 */
	public static String getMessage(String key) {
		if ("SWT_Retry".equals(key)) {
			return "Retry";
		} else if ("SWT_Abort".equals(key)) {
			return "Abort";
		} else if ("SWT_Ignore".equals(key)) {
			return "Ignore";
		}
		// Unknown keys come back unchanged, so a missing text shows its key.
		return key;
	}
}
