package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.adpater.ICompositeAdapter;

/**
 * A control holding child controls, placed by its Layout in its client area: layout() places them,
 * and a change of the composite's size lays them out again. Each child's native widget is added to
 * the composite's native container through ICompositeAdapter.addChild when the child is made, and
 * removed when it is disposed.
 */
public class Composite extends Scrollable {

	/** The size computeSize gives a composite without layout and children. */
	static final int DEFAULT_WIDTH = 64, DEFAULT_HEIGHT = 64;

	Layout layout;

	List<Control> children = new ArrayList<Control>();

	public Composite(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	public ICompositeAdapter getAdapter() {
		return (ICompositeAdapter) super.getAdapter();
	}

	void addChild(Control control) {
		children.add(control);
		getAdapter().addChild(control, -1);
	}

	void removeChild(Control control) {
		// Only a control still in the list is taken from the native container, so a second removal
		// does nothing.
		if (children.remove(control)) {
			getAdapter().removeChild(control);
		}
	}

	/**
	 * The child controls in the order they were made.
	 */
	public Control[] getChildren() {
		// A copy, so disposing children while walking the array does not change it.
		return children.toArray(new Control[children.size()]);
	}

	public Layout getLayout() {
		return layout;
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	public void layout() {
		layout(true);
	}

	/**
	 * Places the children with the layout, if there is one.
	 */
	public void layout(boolean changed) {
		if (layout != null) {
			layout.layout(this, changed);
		}
	}

	@Override
	void resized() {
		// A size change alone passes false, so the layout may keep what it cached.
		layout(false);
	}

	/**
	 * The size the layout needs (without a layout: the box of the children's bounds), 64x64 for
	 * nothing, with the hints given in place of the computed values, plus the trim.
	 */
	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Point size;
		if (layout != null) {
			size = layout.computeSize(this, wHint, hHint, changed);
		} else {
			// The box from (0, 0) to the farthest right and bottom edges: a child at (10, 5) of
			// 30x20 gives 40x25.
			size = new Point(0, 0);
			for (Control child : children) {
				Rectangle r = child.getBounds();
				size.x = Math.max(size.x, r.x + r.width);
				size.y = Math.max(size.y, r.y + r.height);
			}
		}
		// A zero dimension becomes the default before the hints apply, so a hint still wins.
		if (size.x == 0) {
			size.x = DEFAULT_WIDTH;
		}
		if (size.y == 0) {
			size.y = DEFAULT_HEIGHT;
		}
		if (wHint != SWT.DEFAULT) {
			size.x = wHint;
		}
		if (hHint != SWT.DEFAULT) {
			size.y = hHint;
		}
		// The layout gives a client size; the trim adds what lies around it, as in Group.
		Rectangle trim = computeTrim(0, 0, size.x, size.y);
		return new Point(trim.width, trim.height);
	}

	/**
	 * Disposes the children first.
	 */
	@Override
	protected void releaseWidget() {
		// A copy, because each child's dispose calls removeChild and shrinks children; a loop over
		// the list itself would throw a ConcurrentModificationException.
		for (Control child : getChildren()) {
			child.dispose();
		}
		super.releaseWidget();
	}
}
