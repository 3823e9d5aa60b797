package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.adpater.IControlAdapter;
import org.eclipse.swt.widgets.internal.FocusManager;

/**
 * A widget with a place in its parent's client area. The constructor creates the handle and adds
 * the control to its parent. Bounds, visibility, focus, font, colors, cursor, menu and tool tip
 * are kept here and pushed to the IControlAdapter; bounds are those the program (or the parent's
 * layout) set, relative to the parent's client area, and a change of them sends SWT.Move or
 * SWT.Resize. computeSize gives the preferred size from the adapter's size hint; Composite
 * computes it from its layout.
 */
public abstract class Control extends Widget {

	Composite parent;

	int x, y, width, height;

	Object layoutData;

	boolean visible = true;

	boolean enabled = true;

	boolean hasFocus;

	Font font;

	Color background;

	Cursor cursor;

	String toolTipText;

	Menu menu;

	public Control(Composite parent, int style) {
		super(parent, style);
		this.parent = parent;
		// The handle is created before addToParent, so the parent's adapter gets a native widget
		// to add.
		createWidget();
		addToParent();
	}

	/**
	 * Adds the control to its parent's children and the native widget to the parent's.
	 */
	void addToParent() {
		if (parent != null) {
			parent.addChild(this);
		}
	}

	@Override
	public IControlAdapter getAdapter() {
		return (IControlAdapter) super.getAdapter();
	}

	/**
	 * Keeps track of the focus: SWT.FocusIn makes this the focus control of the FocusManager (which
	 * tells the previous one that it lost the focus), and a control sends SWT.FocusIn or
	 * SWT.FocusOut only when its focus changes.
	 */
	@Override
	public void sendEvent(int eventType, Event event) {
		if (eventType == SWT.FocusIn) {
			// A repeated FocusIn is dropped, so the FocusManager and the listeners see each gain
			// of focus once.
			if (hasFocus) {
				return;
			}
			hasFocus = true;
			// The manager is updated before the FocusIn listeners run, so inside them it already
			// names this control as the focus control.
			FocusManager.SINGLETON.onFocus(this);
		} else if (eventType == SWT.FocusOut) {
			if (!hasFocus) {
				return;
			}
			hasFocus = false;
		}
		super.sendEvent(eventType, event);
	}

	/**
	 * Sends SWT.FocusOut if the control has the focus; the FocusManager calls it when another
	 * control gets the focus.
	 */
	public void _focusLost() {
		// Without the focus this sends nothing, because sendEvent drops a FocusOut when hasFocus
		// is false.
		sendEvent(SWT.FocusOut);
	}

	/**
	 * Sends a mouse event at once (send true) or after the current event is handled (send false);
	 * returns the event's doit, true when it is posted.
	 */
	public boolean sendMouseEvent(final int type, final Event event, boolean send) {
		// A posted event runs later, so its doit is not known yet and true is returned; the
		// isDisposed check skips it if the control was disposed in between.
		if (!send) {
			display.asyncExec(new Runnable() {
				public void run() {
					if (!isDisposed()) {
						sendEvent(type, event);
					}
				}
			});
			return true;
		}
		sendEvent(type, event);
		return event.doit;
	}

	public Composite getParent() {
		return parent;
	}

	public Shell getShell() {
		return parent == null ? null : parent.getShell();
	}

	// bounds

	public void setBounds(int x, int y, int width, int height) {
		// Location first, so SWT.Move is sent before SWT.Resize.
		setLocation(x, y);
		setSize(width, height);
	}

	public void setBounds(Rectangle rect) {
		setBounds(rect.x, rect.y, rect.width, rect.height);
	}

	public Rectangle getBounds() {
		return new Rectangle(x, y, width, height);
	}

	public void setLocation(int x, int y) {
		// The adapter is always told; SWT.Move goes out only on a real change.
		boolean moved = x != this.x || y != this.y;
		this.x = x;
		this.y = y;
		getAdapter().setLocation(x, y);
		if (moved) {
			sendEvent(SWT.Move);
		}
	}

	public void setLocation(Point location) {
		setLocation(location.x, location.y);
	}

	public Point getLocation() {
		return new Point(x, y);
	}

	/**
	 * A negative width or height is taken as 0. A change of size sends SWT.Resize, and a composite
	 * then lays out its children.
	 */
	public void setSize(int width, int height) {
		// Clamped before comparing, so -5 after 0 counts as no change and sends nothing.
		width = Math.max(0, width);
		height = Math.max(0, height);
		boolean resized = width != this.width || height != this.height;
		this.width = width;
		this.height = height;
		getAdapter().setSize(width, height);
		if (resized) {
			// Listeners see SWT.Resize before a composite lays its children out.
			sendEvent(SWT.Resize);
			resized();
		}
	}

	public void setSize(Point size) {
		setSize(size.x, size.y);
	}

	public Point getSize() {
		return new Point(width, height);
	}

	/**
	 * Hook run after SWT.Resize.
	 */
	void resized() {
	}

	public Point computeSize(int wHint, int hHint) {
		return computeSize(wHint, hHint, true);
	}

	/**
	 * The preferred size: the adapter's size hint, or the hints given, plus the border on each side.
	 */
	public Point computeSize(int wHint, int hHint, boolean changed) {
		int border = getBorderWidth();
		// The adapter is asked only when a hint is missing. With wHint 100, hHint SWT.DEFAULT, a
		// size hint of 80x20 and border 1, the result is 102x22.
		Point hint = wHint == SWT.DEFAULT || hHint == SWT.DEFAULT ? getAdapter().getSizeHint() : null;
		int width = wHint == SWT.DEFAULT ? hint.x : wHint;
		int height = hHint == SWT.DEFAULT ? hint.y : hHint;
		return new Point(width + 2 * border, height + 2 * border);
	}

	public int getBorderWidth() {
		return getAdapter().getBorderWidth();
	}

	/**
	 * Sets the control to its preferred size.
	 */
	public void pack() {
		setSize(computeSize(SWT.DEFAULT, SWT.DEFAULT, true));
	}

	public Object getLayoutData() {
		return layoutData;
	}

	public void setLayoutData(Object layoutData) {
		this.layoutData = layoutData;
	}

	/**
	 * The point given in this control's coordinates, in the page's: the offsets of the control and
	 * its parents in the shell (as the display adapter maps them) plus the shell's location.
	 */
	public Point toDisplay(int x, int y) {
		// Mapped into the shell (null target), then moved by the shell's location: (5, 5) in a
		// control at (20, 30) of a shell at (100, 50) gives (125, 85).
		Point p = display.map(this, null, x, y);
		Point origin = getShell().getLocation();
		return new Point(p.x + origin.x, p.y + origin.y);
	}

	public Point toDisplay(Point point) {
		return toDisplay(point.x, point.y);
	}

	// state

	public void setVisible(boolean visible) {
		this.visible = visible;
		getAdapter().setVisible(visible);
	}

	public boolean getVisible() {
		return visible;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		getAdapter().setEnabled(enabled);
	}

	public boolean getEnabled() {
		return enabled;
	}

	/**
	 * Asks the native widget for the focus (a widget that can not take it ignores this); true when
	 * the control is visible and enabled.
	 */
	public boolean setFocus() {
		// A hidden or disabled control does not ask the adapter at all.
		if (!visible || !enabled) {
			return false;
		}
		// hasFocus is not set here; it changes only when SWT.FocusIn arrives.
		getAdapter().setFocus(true);
		return true;
	}

	public boolean isFocusControl() {
		return hasFocus;
	}

	public void setFont(Font font) {
		this.font = font;
		getAdapter().setFont(font);
	}

	/**
	 * The font set on the control; null when none was set.
	 */
	public Font getFont() {
		return font;
	}

	public void setBackground(Color color) {
		background = color;
		getAdapter().setBackground(color);
	}

	public Color getBackground() {
		return background;
	}

	public void setCursor(Cursor cursor) {
		this.cursor = cursor;
		getAdapter().setCursor(cursor);
	}

	public Cursor getCursor() {
		return cursor;
	}

	public void setToolTipText(String string) {
		toolTipText = string;
		getAdapter().setToolTipText(string);
	}

	public String getToolTipText() {
		return toolTipText;
	}

	/**
	 * The pop-up menu shown on a right click; null removes it.
	 */
	public void setMenu(Menu menu) {
		this.menu = menu;
		getAdapter().setMenu(menu);
	}

	public Menu getMenu() {
		return menu;
	}

	public void setCapture(boolean capture) {
		getAdapter().setCapture(capture);
	}

	@Override
	protected void releaseWidget() {
		// Taken from the parent's list and native container before the rest is released.
		if (parent != null) {
			parent.removeChild(this);
		}
		// The manager must not keep handing out a disposed control as the focus control.
		if (FocusManager.SINGLETON.getFocusControl() == this) {
			FocusManager.SINGLETON.setFocusControl(null);
		}
		super.releaseWidget();
	}
}
