package org.eclipse.jface.resource;

import com.google.gwt.core.client.GWT;

import org.eclipse.swt.graphics.Image;

/**
 * Describes an image by the URL of its file; createImage makes a new Image of it on each call.
 */
public class ImageDescriptor {

	private final String url;

	protected ImageDescriptor(String url) {
		this.url = url;
	}

	/**
	 * A file of the application's module, at the same URL as Global.getImage gives it: the
	 * module's base URL followed by the file name. GWT has no class resources, so location is not
	 * used.
	 */
	public static ImageDescriptor createFromFile(Class location, String filename) {
		// The module base URL ends with a slash, so filename is relative, with no leading slash.
		return new ImageDescriptor(GWT.getModuleBaseURL() + filename);
	}

	public Image createImage() {
		// Each call makes another Image, which its caller disposes.
		return new Image(null, url);
	}
}
