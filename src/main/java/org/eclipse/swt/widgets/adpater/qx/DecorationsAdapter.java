/*
 * Abstract canvas adapter whose menu add and remove and its title text setter are empty, so these
 * calls change nothing.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.adpater.IDecorationsAdapter;

public abstract class DecorationsAdapter extends CanvasAdapter implements IDecorationsAdapter {
	public void remove(Menu oldMenu) {

	}

	public void add(Menu menu) {

	}

	public void setText(String string) {

	}

}
