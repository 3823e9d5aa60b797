package org.eclipse.jface.action;

/**
 * The status line of an ApplicationWindow (addStatusLine). It has no control here: its items are
 * kept but not shown.
 */
public class StatusLineManager extends ContributionManager {

	/**
	 * Does nothing: there is no control to show the items in.
	 */
	public void update(boolean force) {
	}
}
