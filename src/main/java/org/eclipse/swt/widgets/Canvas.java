package org.eclipse.swt.widgets;

import java.util.EventListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.adpater.ICanvasAdapter;
import org.eltevik.gef.ui.graph.GGraphics;

/**
 * A composite with a drawing surface (the ICanvasAdapter's canvas) that can take the focus.
 * Painting: redraw() asks for a paint, which runs once after the current event (or at update()); it
 * clears the surface and sends SWT.Paint with a GC on it. Sizing the canvas clears its surface,
 * so every setSize asks for a paint.
 */
public class Canvas extends Composite {

	/**
	 * This is true from redraw until the paint runs, so only one paint is ever queued.
	 */
	private boolean paintPending;

	public Canvas(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	public ICanvasAdapter getAdapter() {
		return (ICanvasAdapter) super.getAdapter();
	}

	public void addPaintListener(PaintListener listener) {
		if (listener == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		addListener(SWT.Paint, new TypedListener(listener));
	}

	public void removePaintListener(PaintListener listener) {
		removeListener(SWT.Paint, (EventListener) listener);
	}

	@Override
	public void setSize(int width, int height) {
		super.setSize(width, height);
		// Resizing clears the surface, so a paint is always asked for.
		redraw();
	}

	/**
	 * Several calls before the paint make one paint.
	 */
	public void redraw() {
		if (!paintPending) {
			paintPending = true;
			// The paint runs after the current event, through update.
			getDisplay().asyncExec(new Runnable() {
				public void run() {
					update();
				}
			});
		}
	}

	/**
	 * Runs the paint that redraw asked for now, if it has not run yet.
	 */
	public void update() {
		if (paintPending) {
			// The flag is cleared before painting, so a redraw from inside a paint listener queues
			// a new paint.
			paintPending = false;
			paint();
		}
	}

	private void paint() {
		// A disposed canvas, or one without a surface, is not painted. The request is still used
		// up.
		GGraphics graphics = isDisposed() ? null : getAdapter().getCanvas();
		if (graphics == null) {
			return;
		}
		// The surface is cleared even when no listener paints.
		graphics.clearRect(0, 0, graphics.getWidth(), graphics.getHeight());
		if (!hooks(SWT.Paint)) {
			return;
		}
		GC gc = new GC(this);
		Event event = new Event();
		event.gc = gc;
		event.width = width;
		event.height = height;
		// The GC is disposed even when a listener throws.
		try {
			sendEvent(SWT.Paint, event);
		} finally {
			gc.dispose();
		}
	}
}
