package org.eclipse.ui;

/**
 * A folder of the perspective that holds the places of views not yet shown: showView opens them
 * in it.
 */
public interface IPlaceholderFolderLayout {

	/**
	 * Reserves a place for the view; showView then opens it as a tab here.
	 */
	public void addPlaceholder(String viewId);

	public String getProperty(String id);

	public void setProperty(String id, String value);
}
