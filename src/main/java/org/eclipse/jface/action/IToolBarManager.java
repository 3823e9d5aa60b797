package org.eclipse.jface.action;

/**
 * A contribution manager shown as a tool bar.
 */
public interface IToolBarManager extends IContributionManager {
}
