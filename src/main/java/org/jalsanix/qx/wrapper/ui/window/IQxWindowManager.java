/*
 * Declares a window manager that a desktop is given: it moves windows front or back, switches the
 * active window and rebuilds the stack.
 */
package org.jalsanix.qx.wrapper.ui.window;

import org.jalsanix.qx.wrapper.core.IQxObject;

public interface IQxWindowManager extends IQxObject {

	void bringToFront (QxWindow win);

	void changeActiveWindow (QxWindow newWindow, QxWindow oldWindow);

	void sendToBack(QxWindow win);

	void setDesktop(IQxDesktop desktop);

	void updateStack();

}
