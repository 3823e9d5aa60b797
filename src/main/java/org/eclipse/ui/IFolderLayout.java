package org.eclipse.ui;

/**
 * A folder of the perspective: its views become tabs of one tab folder.
 */
public interface IFolderLayout extends IPlaceholderFolderLayout {

	/**
	 * Adds the view as a further tab of this folder.
	 */
	public void addView(String viewId);
}
