package org.eclipse.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Images the workbench shares, by name.
 */
public interface ISharedImages {

	/**
	 * The workbench's image for symbolicName, looked up by that name.
	 */
	public Image getImage(String symbolicName);

	/**
	 * The same image as getImage gives, as a descriptor that images can be made from.
	 */
	public ImageDescriptor getImageDescriptor(String symbolicName);
}
