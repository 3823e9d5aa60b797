package org.eclipse.jface.action;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Shows an action as a push item of a menu or a tool bar; choosing the item runs the action. A
 * cool bar shows nothing for it: actions go into a cool bar through a tool bar manager.
 */
public class ActionContributionItem extends ContributionItem {

	private final IAction action;

	/**
	 * One listener shared by every item this contribution fills, so each of them runs the same
	 * action.
	 */
	private final Listener runner = new Listener() {
		public void handleEvent(Event event) {
			action.run();
		}
	};

	public ActionContributionItem(IAction action) {
		this.action = action;
	}

	/**
	 * The action's id.
	 */
	@Override
	public String getId() {
		// Read on every call, so an id set later with setId is still seen.
		return action.getId();
	}

	/**
	 * A menu item with the action's text and image.
	 */
	@Override
	public void fill(Menu parent, int index) {
		// A negative index appends the item; otherwise it is inserted at that position.
		MenuItem item = index < 0 ? new MenuItem(parent, SWT.PUSH) : new MenuItem(parent, SWT.PUSH, index);
		item.setText(action.getText());
		ImageDescriptor image = action.getImageDescriptor();
		if (image != null) {
			// A new image is made on every fill.
			item.setImage(image.createImage());
		}
		item.addListener(SWT.Selection, runner);
	}

	/**
	 * A button with the action's image and its text as tool tip, or with the text when the action
	 * has no image; the mnemonic '&amp;' is dropped from the text.
	 */
	@Override
	public void fill(ToolBar parent, int index) {
		ToolItem item = index < 0 ? new ToolItem(parent, SWT.PUSH) : new ToolItem(parent, SWT.PUSH, index);
		// "&(.)" keeps the character after each '&': "&Save" gives "Save", "&&" gives "&". A
		// trailing lone '&' stays.
		String text = action.getText() == null ? "" : action.getText().replaceAll("&(.)", "$1");
		ImageDescriptor image = action.getImageDescriptor();
		if (image != null) {
			item.setImage(image.createImage());
			item.setToolTipText(text);
		} else {
			item.setText(text);
		}
		item.addListener(SWT.Selection, runner);
	}
}
