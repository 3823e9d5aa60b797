package org.eclipse.ui;

/**
 * The site of one part: the id it was registered under, and the part.
 */
public interface IWorkbenchPartSite extends IWorkbenchSite {

	/**
	 * The id of the view or editor extension the part was made from.
	 */
	public String getId();

	/**
	 * The part this site belongs to.
	 */
	public IWorkbenchPart getPart();
}
