package org.eclipse.jface.action;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Base of an application's actions: subclasses override run(). Changes to the text or image
 * reach items already shown at the next forced update of their manager.
 */
public abstract class Action implements IAction {

	/**
	 * Null unless set; ActionContributionItem answers it as its own id.
	 */
	private String id;
	private String text;
	private ImageDescriptor image;

	/**
	 * Starts with no text; subclasses set it later, as the example's Save action does in its
	 * initializer.
	 */
	protected Action() {
	}

	protected Action(String text) {
		this.text = text;
	}

	protected Action(String text, ImageDescriptor image) {
		this.text = text;
		this.image = image;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public ImageDescriptor getImageDescriptor() {
		return image;
	}

	public void setImageDescriptor(ImageDescriptor image) {
		this.image = image;
	}

	/**
	 * Does nothing.
	 */
	public void run() {
	}
}
