package org.eclipse.ui;

/**
 * Makes a perspective's first layout (the class named by a perspective extension).
 */
public interface IPerspectiveFactory {

	/**
	 * Adds the folders, views and placeholders to layout, around its editor area.
	 */
	public void createInitialLayout(IPageLayout layout);
}
