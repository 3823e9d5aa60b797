package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.adpater.IShellAdapter;

/**
 * A top-level window (a QxShell on the page's root, or a pop-up with SWT.NO_TRIM). It is not a
 * child of its parent shell's client area. It is hidden until open(). Until the native window has
 * first appeared its size on the page is not known: layouts asked for before run when it appears
 * (IShellAdapter.addDefferedCall), and a maximized shell takes the size of the page then. The
 * client area lies below the title bar (and the menu bar).
 */
public class Shell extends Decorations {

	/** Set once the native window has appeared. */
	boolean shown;

	public Shell() {
		// A null display keeps the display set by the superclass constructor.
		this((Display) null);
	}

	public Shell(int style) {
		this((Display) null, style);
	}

	public Shell(Display display) {
		this(display, SWT.SHELL_TRIM);
	}

	public Shell(Display display, int style) {
		this(display, null, style);
	}

	public Shell(Shell parent) {
		this(parent, SWT.DIALOG_TRIM);
	}

	public Shell(Shell parent, int style) {
		this(null, parent, style);
	}

	Shell(Display display, Shell parent, int style) {
		super(parent, style);
		if (display != null) {
			this.display = display;
		}
		// A shell stays hidden until open().
		visible = false;
		this.display.addShell(this);
		// Runs once the native window has appeared. From then on, the title bar counts in the
		// client area and trim.
		getAdapter().addDefferedCall(this, new Runnable() {
			public void run() {
				shown = true;
			}
		});
	}

	/**
	 * A shell is not added to its parent.
	 */
	@Override
	void addToParent() {
	}

	@Override
	public IShellAdapter getAdapter() {
		return (IShellAdapter) super.getAdapter();
	}

	@Override
	public Shell getShell() {
		return this;
	}

	/**
	 * Lays out the children and shows the window, centered unless a location was set.
	 */
	public void open() {
		// Visible is set first. layout() only queues the work until the window has appeared.
		visible = true;
		layout();
		getAdapter().open();
	}

	/**
	 * Sends SWT.Close; unless a listener sets doit to false, the shell is then disposed.
	 */
	public void close() {
		Event event = new Event();
		sendEvent(SWT.Close, event);
		// A Close listener may already have disposed the shell.
		if (event.doit && !isDisposed()) {
			dispose();
		}
	}

	/**
	 * Runs once the window has appeared (at once if it has).
	 */
	@Override
	public void layout(final boolean changed) {
		// The shell may be disposed before the window appears, so the queued layout checks for
		// that first.
		getAdapter().addDefferedCall(this, new Runnable() {
			public void run() {
				if (!isDisposed()) {
					Shell.super.layout(changed);
				}
			}
		});
	}

	/**
	 * Where the window is, as the user may have moved it.
	 */
	@Override
	public Point getLocation() {
		Point location = getAdapter().getLocation();
		// While the adapter knows no location, the stored one is used.
		return location != null ? location : super.getLocation();
	}

	/**
	 * The size less the title bar (with the menu bar) and the border; the title bar counts only
	 * once the window has appeared.
	 */
	@Override
	public Rectangle getClientArea() {
		int border = getBorderWidth();
		// Before the window appears, the title bar counts as 0. With a height of 300, a title bar
		// of 25 and a border of 2, the client height is 273.
		int top = shown ? getAdapter().getTitleBarHeight() : 0;
		return new Rectangle(0, 0, Math.max(0, width - 2 * border), Math.max(0, height - top - border));
	}

	@Override
	public Rectangle computeTrim(int x, int y, int width, int height) {
		int border = getBorderWidth();
		int top = shown ? getAdapter().getTitleBarHeight() : 0;
		// The title bar lies above the client area. It moves y up and adds to the height, and adds
		// nothing below.
		return new Rectangle(x - border, y - top, width + 2 * border, height + top + border);
	}

	/**
	 * Disposes the shells whose parent this is, then the children, and closes the window.
	 */
	@Override
	protected void releaseWidget() {
		// The shells whose parent this is go first, then the children; the shell leaves the
		// display's list last.
		for (Shell shell : display.getShells()) {
			if (shell.getParent() == this) {
				shell.dispose();
			}
		}
		super.releaseWidget();
		display.removeShell(this);
	}
}
