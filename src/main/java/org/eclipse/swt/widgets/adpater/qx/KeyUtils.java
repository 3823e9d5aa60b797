package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;

/**
 * Turns SWT key codes into qooxdoo's key names, and those of the named keys back.
 */
public class KeyUtils {

	/**
	 * The qooxdoo shortcut of an SWT accelerator (modifier bits plus a character or key code), such
	 * as "Ctrl+Shift+S" for SWT.CTRL | SWT.SHIFT | 's'; letters are given in upper case, and "" is
	 * returned when there is no key.
	 */
	public static String convertAccelerator(int accelerator) {
		// Modifier bits are masked off first so that only the character or key code is named; no
		// key gives "".
		String key = keyName(accelerator & ~SWT.MODIFIER_MASK);
		if (key == null) {
			return "";
		}
		StringBuilder shortcut = new StringBuilder();
		// Modifiers always come in the order Ctrl, Alt, Shift, Meta, and SWT.COMMAND is written as
		// Meta.
		if ((accelerator & SWT.CTRL) != 0) {
			shortcut.append("Ctrl+");
		}
		if ((accelerator & SWT.ALT) != 0) {
			shortcut.append("Alt+");
		}
		if ((accelerator & SWT.SHIFT) != 0) {
			shortcut.append("Shift+");
		}
		if ((accelerator & SWT.COMMAND) != 0) {
			shortcut.append("Meta+");
		}
		return shortcut.append(key).toString();
	}

	/**
	 * The SWT code (SWT.ARROW_UP to SWT.F12) of a key qooxdoo names so, such as "Left" or "F5";
	 * 0 for any other name.
	 */
	public static int keyCode(String identifier) {
		// Only the codes from ARROW_UP to F12 are found; letters, Enter, Tab and Space give 0.
		for (int key = SWT.ARROW_UP; key <= SWT.F12; key++) {
			if (keyName(key).equals(identifier)) {
				return key;
			}
		}
		return 0;
	}

	/**
	 * qooxdoo's name of a key code or character; null for none.
	 */
	private static String keyName(int key) {
		if (key >= SWT.F1 && key <= SWT.F12) {
			// F1 gives "F1" and F12 gives "F12", so the names rely on the F codes being
			// consecutive.
			return "F" + (key - SWT.F1 + 1);
		}
		switch (key) {
		case 0:
			return null;
		case SWT.ARROW_UP:
			return "Up";
		case SWT.ARROW_DOWN:
			return "Down";
		case SWT.ARROW_LEFT:
			return "Left";
		case SWT.ARROW_RIGHT:
			return "Right";
		case SWT.PAGE_UP:
			return "PageUp";
		case SWT.PAGE_DOWN:
			return "PageDown";
		case SWT.HOME:
			return "Home";
		case SWT.END:
			return "End";
		case SWT.INSERT:
			return "Insert";
		case SWT.BS:
			return "Backspace";
		case SWT.TAB:
			return "Tab";
		case SWT.CR:
			return "Enter";
		case SWT.ESC:
			return "Escape";
		case SWT.DEL:
			return "Delete";
		case ' ':
			return "Space";
		default:
			// Any other character is named by itself in upper case, so 's' and 'S' both give "S".
			return String.valueOf((char) key).toUpperCase();
		}
	}
}
