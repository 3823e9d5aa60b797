/*
 * Declares the desktop operations that MQxDesktop provides as static helpers: the active window,
 * the window manager, the window list and maximize support.
 */
package org.jalsanix.qx.wrapper.ui.window;

import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public interface IMQxDesktop extends IQxObject {

	void setActiveWindow(QxWindow value);

	QxWindow getActiveWindow();

	void resetActiveWindow();

	IQxWindowManager getWindowManager();

	QxArray<QxWindow> getWindows();

	void setWindowManager(IQxWindowManager manager);

	boolean supportsMaximize();	
}
