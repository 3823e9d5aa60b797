package org.eclipse.swt.widgets;

/**
 * Base of TableColumn and TreeColumn: the width, handed to the parent's adapter by invalidate, and
 * leaving the parent by destroy.
 */
abstract class Column extends Item {

	int width;

	Column(Widget parent, int style) {
		super(parent, style);
	}

	/**
	 * Hands the new width to the parent's adapter (invalidateColumn).
	 */
	abstract void invalidate();

	/**
	 * Takes the column out of the parent (destroyColumn).
	 */
	abstract void destroy();

	public int getWidth() {
		return width;
	}

	/**
	 * A negative width is ignored.
	 */
	public void setWidth(int width) {
		// A negative width leaves the width unchanged and does not notify the adapter.
		if (width < 0) {
			return;
		}
		this.width = width;
		invalidate();
	}

	@Override
	protected void releaseWidget() {
		// The column leaves its parent before the base release runs.
		destroy();
		super.releaseWidget();
	}
}
