/*
 * Declares the desktop type that a window manager receives through setDesktop, covering content
 * blocking, the window list, manager assignment and maximize support.
 */
package org.jalsanix.qx.wrapper.ui.window;

import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public interface IQxDesktop extends IQxObject {

	void blockContent(int level);

	QxArray<QxWindow> getWindows();

	boolean isContentBlocked();

	void setWindowManager(IQxWindowManager manager);

	boolean supportsMaximize();

	void unblockContent();
}
