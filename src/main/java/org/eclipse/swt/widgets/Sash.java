package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.adpater.ISashAdapter;

/**
 * A bar the user drags to move a boundary: SWT.VERTICAL (the default) moves left and right,
 * SWT.HORIZONTAL up and down. The sash does not move itself: while it is dragged it sends
 * SWT.Selection with the position it would take (x, y, width, height in the parent's client
 * area, kept inside it) and detail SWT.DRAG (0 with SWT.SMOOTH), and on release one with detail
 * 0; the listeners move it.
 */
public class Sash extends Control {

	boolean dragging;

	/** The mouse position in the sash where the drag began. */
	int startX, startY;

	public Sash(Composite parent, int style) {
		super(parent, checkStyle(style));
		// A horizontal sash moves up and down, so it gets the north-south cursor; a vertical sash
		// gets the west-east one.
		getAdapter().setCursor(new Cursor(display, (this.style & SWT.HORIZONTAL) != 0 ? SWT.CURSOR_SIZENS
				: SWT.CURSOR_SIZEWE));
		Listener listener = new Listener() {
			public void handleEvent(Event event) {
				onMouse(event);
			}
		};
		addListener(SWT.MouseDown, listener);
		addListener(SWT.MouseMove, listener);
		addListener(SWT.MouseUp, listener);
	}

	static int checkStyle(int style) {
		if ((style & SWT.HORIZONTAL) != 0) {
			return style & ~SWT.VERTICAL;
		}
		return style | SWT.VERTICAL;
	}

	@Override
	public ISashAdapter getAdapter() {
		return (ISashAdapter) super.getAdapter();
	}

	public void addSelectionListener(SelectionListener listener) {
		TypedListener typedListener = new TypedListener(listener);
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	public void removeSelectionListener(SelectionListener listener) {
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	/**
	 * The left button starts a drag (the sash takes the mouse until it is released), moves send
	 * the dragged positions and the release the final one.
	 */
	void onMouse(Event event) {
		if (event.type == SWT.MouseDown) {
			// Only the left button starts a drag.
			if (event.button != 1) {
				return;
			}
			dragging = true;
			startX = event.x;
			startY = event.y;
			// Captures the mouse so moves and the release still reach the sash when the pointer
			// leaves it.
			setCapture(true);
		} else if (dragging && event.type == SWT.MouseMove) {
			// With SWT.SMOOTH, moves carry detail 0, the same as the release.
			select(event, (style & SWT.SMOOTH) != 0 ? SWT.NONE : SWT.DRAG);
		} else if (dragging && event.type == SWT.MouseUp) {
			// The drag ends before the final selection is sent, so a listener sees dragging as
			// over.
			dragging = false;
			setCapture(false);
			select(event, SWT.NONE);
		}
	}

	/**
	 * Sends SWT.Selection at the position the mouse moved the sash to, inside the parent's client
	 * area.
	 */
	private void select(Event mouse, int detail) {
		Rectangle area = parent.getClientArea();
		Event event = new Event();
		event.width = width;
		event.height = height;
		event.detail = detail;
		if ((style & SWT.HORIZONTAL) != 0) {
			event.x = x;
			// The position is the sash's position plus how far the mouse moved from where the drag
			// began, clamped so the whole sash stays in the client area. With area y 0 and height
			// 200, sash height 5, y 100, startY 2 and mouse y 50, the result is 148. It can be at
			// most 195.
			event.y = Math.max(area.y, Math.min(y + mouse.y - startY, area.y + area.height - height));
		} else {
			event.x = Math.max(area.x, Math.min(x + mouse.x - startX, area.x + area.width - width));
			event.y = y;
		}
		sendEvent(SWT.Selection, event);
	}
}
