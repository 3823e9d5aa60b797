package org.eclipse.swt.widgets;

import org.eclipse.swt.widgets.adpater.ITreeColumnAdapter;

/**
 * A column of a Tree: its header text and width. The view takes the header texts when the tree's
 * first item is made; a width is shown from then on.
 */
public class TreeColumn extends Column {

	Tree parent;

	public TreeColumn(Tree parent, int style) {
		this(parent, style, -1);
	}

	/**
	 * The column is put at the index (-1: at the end); the adapter always appends it.
	 */
	public TreeColumn(Tree parent, int style, int index) {
		super(parent, style);
		this.parent = parent;
		createWidget();
		// Any index other than -1 must lie in 0..column count; an accepted index still puts the
		// column last.
		parent.createColumn(this, index);
	}

	@Override
	public ITreeColumnAdapter getAdapter() {
		return (ITreeColumnAdapter) super.getAdapter();
	}

	public Tree getParent() {
		return parent;
	}

	@Override
	void invalidate() {
		// Header text and width changes reach the view only through the tree's adapter.
		parent.getAdapter().invalidateColumn(this);
	}

	@Override
	void destroy() {
		parent.destroyColumn(this);
	}
}
