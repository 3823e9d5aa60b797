/*
 * Makes the tool bar managers and cool bar items that EditorActionBars and WWinActionBars put into
 * the window's cool bar.
 */
package org.eclipse.ui.internal.presentations;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.ui.internal.provisional.presentations.IActionBarPresentationFactory;

/**
 * Flat tool bars, each in a cool item of its own.
 */
public class DefaultActionBarPresentationFactory implements IActionBarPresentationFactory {

	public IToolBarManager createToolBarManager() {
		// SWT.FLAT draws the tool bar's buttons without raised borders.
		return new ToolBarManager(SWT.FLAT);
	}

	public IContributionItem createToolBarContributionItem(IToolBarManager toolBarManager, String id) {
		// The id becomes the cool item's id: an editor's id from EditorActionBars, null from
		// WWinActionBars.
		return new ToolBarContributionItem(toolBarManager, id);
	}
}
