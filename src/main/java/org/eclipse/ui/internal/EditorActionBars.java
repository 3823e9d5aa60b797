package org.eclipse.ui.internal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * The action bars of an editor, which its contributor fills. What is added to them goes into the
 * window's menu bar and cool bar when they are activated or updated, and comes out again on
 * dispose; the bars can then be filled again.
 */
public class EditorActionBars implements IActionBars {

	private IWorkbenchPage page;

	private IWorkbenchWindow window;

	private String type;

	/** Holds the menu items until they are moved to the window's menu bar. */
	private MenuManager menuManager = new MenuManager();

	/**
	 * Items already moved into the window's menu bar, kept so that dispose can take them out
	 * again.
	 */
	private List<IContributionItem> shownItems = new ArrayList<IContributionItem>();

	/**
	 * Made on the first getToolBarManager call, and only when the window has a cool bar.
	 */
	private IToolBarManager toolBarManager;

	/** The cool bar item of the tool bar, while it is in the cool bar. */
	private IContributionItem coolItem;

	/**
	 * @param type the editor's id; it is the id of the bars' cool bar item
	 */
	public EditorActionBars(IWorkbenchPage page, IWorkbenchWindow window, String type) {
		this.page = page;
		this.window = window;
		this.type = type;
	}

	public IMenuManager getMenuManager() {
		return menuManager;
	}

	/**
	 * Null when the window has no cool bar.
	 */
	public IToolBarManager getToolBarManager() {
		// Without a cool bar the tool bar has nowhere to go, so the contributor gets null and must
		// check for it.
		if (toolBarManager == null && window.getCoolBarManager2() != null) {
			toolBarManager = window.getActionBarPresentationFactory().createToolBarManager();
		}
		return toolBarManager;
	}

	/**
	 * Moves the items added since to the end of the window's menu bar, and puts the tool bar into
	 * the cool bar once it has items.
	 */
	public void activate() {
		IMenuManager windowMenu = window.getMenuManager();
		if (windowMenu != null) {
			// getItems gives an array, so removing items from menuManager inside the loop skips
			// none. Moved items leave menuManager, so a second activate adds only newer items and
			// none twice.
			for (IContributionItem item : menuManager.getItems()) {
				menuManager.remove(item);
				windowMenu.add(item);
				shownItems.add(item);
			}
		}
		// coolItem keeps the tool bar from being added twice. An empty tool bar stays out of the
		// cool bar until it has items and activate runs again.
		if (coolItem == null && toolBarManager != null && toolBarManager.getItems().length > 0) {
			coolItem = window.getActionBarPresentationFactory().createToolBarContributionItem(
					toolBarManager, type);
			// toolBarManager exists only if the window had a cool bar, so the cool bar manager is
			// there to add to.
			window.getCoolBarManager2().add(coolItem);
		}
	}

	/**
	 * Takes the items out of the window's menu bar and cool bar and empties the bars; the window's
	 * bars change on the next update.
	 */
	public void dispose() {
		// The window's bars are only changed here, not redrawn; the change shows on the next
		// updateActionBars.
		IMenuManager windowMenu = window.getMenuManager();
		for (IContributionItem item : shownItems) {
			if (windowMenu != null) {
				windowMenu.remove(item);
			}
		}
		shownItems.clear();
		// Emptied so that refilling after dispose starts from nothing; items added but never
		// activated are dropped too.
		menuManager.removeAll();
		if (coolItem != null) {
			window.getCoolBarManager2().remove(coolItem);
			coolItem = null;
		}
		if (toolBarManager != null) {
			// The manager itself is kept, so getToolBarManager gives the same one after dispose.
			toolBarManager.removeAll();
		}
	}

	/**
	 * Activates the bars, then updates the window's bars.
	 */
	public void updateActionBars() {
		// The items must be in the window's bars before those bars are redrawn.
		activate();
		page.getActionBars().updateActionBars();
	}
}
