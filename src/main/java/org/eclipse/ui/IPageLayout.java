package org.eclipse.ui;

/**
 * The layout a perspective factory fills: folders and views placed LEFT, RIGHT, TOP or BOTTOM of
 * a part already there (first the editor area), each taking a ratio of that part's space. The
 * ratio is the share of the left or top side of the split.
 */
public interface IPageLayout {

	/**
	 * The id of the editor area, the first part of every layout.
	 */
	public static final String ID_EDITOR_AREA = "org.eclipse.ui.editorss";

	/**
	 * LEFT with ratio 0.25 gives the new part a quarter of the reference part's width, and RIGHT
	 * with 0.25 gives it three quarters, since the ratio is the left side's share.
	 */
	public static final int LEFT = 1;

	public static final int RIGHT = 2;

	public static final int TOP = 3;

	public static final int BOTTOM = 4;

	public void addActionSet(String actionSetId);

	public void addFastView(String viewId);

	public void addFastView(String viewId, float ratio);

	public void addNewWizardShortcut(String id);

	public void addPerspectiveShortcut(String id);

	/**
	 * Reserves a place for the view, which is shown only when showView opens it.
	 */
	public void addPlaceholder(String viewId, int relationship, float ratio, String refId);

	public void addShowInPart(String id);

	public void addShowViewShortcut(String id);

	public void addStandaloneView(String viewId, boolean showTitle, int relationship, float ratio,
			String refId);

	public void addStandaloneViewPlaceholder(String viewId, int relationship, float ratio,
			String refId, boolean showTitle);

	/**
	 * Places the view in a folder of its own, whose id is the view's id.
	 */
	public void addView(String viewId, int relationship, float ratio, String refId);

	/**
	 * @return the new folder, or null when refId names no part
	 */
	public IFolderLayout createFolder(String folderId, int relationship, float ratio, String refId);

	/**
	 * @return the new folder, or null when refId names no part
	 */
	public IPlaceholderFolderLayout createPlaceholderFolder(String folderId, int relationship,
			float ratio, String refId);

	public IPerspectiveDescriptor getDescriptor();

	public String getEditorArea();

	public int getEditorReuseThreshold();

	/**
	 * The folder that holds the view or its placeholder, or null.
	 */
	public IPlaceholderFolderLayout getFolderForView(String viewId);

	public IViewLayout getViewLayout(String id);

	public boolean isEditorAreaVisible();

	public boolean isFixed();

	public void setEditorAreaVisible(boolean showEditorArea);

	public void setEditorReuseThreshold(int openEditors);

	public void setFixed(boolean isFixed);
}
