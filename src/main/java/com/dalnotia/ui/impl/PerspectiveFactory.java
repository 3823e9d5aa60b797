/*
 * Leaves every layout passed to createInitialLayout unchanged.
 */
package com.dalnotia.ui.impl;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class PerspectiveFactory implements IPerspectiveFactory {
	public void createInitialLayout(IPageLayout layout) {
	}

}
