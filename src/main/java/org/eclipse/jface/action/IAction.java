package org.eclipse.jface.action;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * A command that menus and tool bars show as an item (its text, its image) and run when the item
 * is chosen.
 */
public interface IAction {

	public String getId();

	public void setId(String id);

	/**
	 * The text shown by the menu item or tool bar button made for this action.
	 */
	public String getText();

	public void setText(String text);

	/**
	 * Null when the action has no image.
	 */
	public ImageDescriptor getImageDescriptor();

	public void setImageDescriptor(ImageDescriptor image);

	/**
	 * Runs when a menu item or tool bar button made for this action is chosen.
	 */
	public void run();
}
