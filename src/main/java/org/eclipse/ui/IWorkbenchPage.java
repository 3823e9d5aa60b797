package org.eclipse.ui;

import org.eclipse.jface.viewers.ISelection;

/**
 * The page of a workbench window: the perspective's folders with their views, and the editor
 * area with its editors. It is also the window's part and selection service.
 */
public interface IWorkbenchPage extends IPartService, ISelectionService {

	/**
	 * Brings the part to the top and tells the part listeners it is active.
	 */
	public void activate(IWorkbenchPart part);

	/**
	 * Raises the part's tab in its folder without telling the part listeners, unlike activate.
	 */
	public void bringToTop(IWorkbenchPart part);

	/**
	 * save tells whether an unsaved editor is saved before its tab closes.
	 */
	public void closeEditor(IEditorPart editor, boolean save);

	/**
	 * Closes each referenced editor as closeEditor would, with the same save flag.
	 */
	public void closeEditors(IEditorReference[] editorRefs, boolean save);

	/**
	 * The open view of that id, or null.
	 */
	public IViewPart findView(String viewId);

	/**
	 * The window's own action bars.
	 */
	public IActionBars getActionBars();

	public IEditorPart getActiveEditor();

	/**
	 * One reference per open editor of the editor area.
	 */
	public IEditorReference[] getEditorReferences();

	/**
	 * The open editors themselves, one per tab of the editor area.
	 */
	public IEditorPart[] getEditors();

	public IWorkbenchWindow getWorkbenchWindow();

	/**
	 * Whether the part's tab is the selected one of its folder.
	 */
	public boolean isVisible(IWorkbenchPart part);

	/**
	 * Opens the editor registered under editorId for input, in a new tab of the editor area.
	 */
	public void openEditor(IEditorInput input, String editorId);

	/**
	 * confirm tells whether the user is asked before the editor is saved.
	 */
	public void saveEditor(IEditorPart editor, boolean confirm);

	/**
	 * Tells the selection listeners of a selection that no part gave.
	 */
	public void setSelection(ISelection selection);

	/**
	 * Tells the selection listeners of a selection that part gave, with part as its source.
	 */
	public void setSelection(IWorkbenchPart part, ISelection selection);

	/**
	 * Lays out the page from the perspective registered under perspectiveId.
	 */
	public void showPerspective(String perspectiveId);

	/**
	 * Shows the view registered under viewId and brings it to the top.
	 */
	public IViewPart showView(String viewId);
}
