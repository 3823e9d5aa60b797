package org.eclipse.swt.widgets;

import org.eclipse.swt.widgets.adpater.IDecorationsAdapter;

/**
 * A window with a title, a menu bar and a maximized or minimized state, pushed to the
 * IDecorationsAdapter.
 */
public class Decorations extends Canvas {

	String text = "";

	Menu menuBar;

	boolean maximized;

	boolean minimized;

	public Decorations(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	public IDecorationsAdapter getAdapter() {
		return (IDecorationsAdapter) super.getAdapter();
	}

	public String getText() {
		return text;
	}

	/**
	 * null is taken as "".
	 */
	public void setText(String string) {
		text = string == null ? "" : string;
		getAdapter().setText(text);
	}

	public Menu getMenuBar() {
		return menuBar;
	}

	/**
	 * Takes the previous menu bar away and shows menu (a menu of style SWT.BAR) instead; null
	 * leaves none.
	 */
	public void setMenuBar(Menu menu) {
		// The same menu again changes nothing, so it is not removed and added back.
		if (menuBar == menu) {
			return;
		}
		if (menuBar != null) {
			// The old bar goes before the new one is added.
			getAdapter().remove(menuBar);
		}
		menuBar = menu;
		if (menu != null) {
			getAdapter().add(menu);
		}
	}

	public boolean getMaximized() {
		return maximized;
	}

	/**
	 * False restores a maximized window.
	 */
	public void setMaximized(boolean maximized) {
		// The adapter hears false only when the window was maximized; false on a normal window
		// sends nothing.
		if (this.maximized && !maximized) {
			getAdapter().setMaximized(false);
		}
		this.maximized = maximized;
		if (maximized) {
			// Maximized and minimized are never both set: maximizing clears the minimized flag.
			minimized = false;
			getAdapter().setMaximized(true);
		}
	}

	public boolean getMinimized() {
		return minimized;
	}

	/**
	 * False restores a minimized window.
	 */
	public void setMinimized(boolean minimized) {
		if (this.minimized && !minimized) {
			getAdapter().setMinimized(false);
		}
		this.minimized = minimized;
		if (minimized) {
			// Minimizing clears the maximized flag in the same way.
			maximized = false;
			getAdapter().setMinimized(true);
		}
	}
}
