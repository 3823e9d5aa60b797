package org.eclipse.ui;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * What an editor edits: its name is the editor tab's title.
 */
public interface IEditorInput {

	/**
	 * The tab's image, or null for none.
	 */
	public ImageDescriptor getImageDescriptor();

	public String getName();
}
