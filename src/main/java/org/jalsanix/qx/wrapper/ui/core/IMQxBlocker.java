/*
 * Declares the blocker calls: color and opacity properties with their resets, paired block and
 * unblock calls for the whole widget or only its content, and access to the blocker wrapper.
 */
package org.jalsanix.qx.wrapper.ui.core;

import org.jalsanix.qx.wrapper.core.IQxObject;

/**
 * A widget whose native class includes qx.ui.core.MBlocker; implementations delegate to
 * MQxBlocker.
 */
public interface IMQxBlocker extends IQxObject {

	void setBlockerColor(String color);

	String getBlockerColor();

	void resetBlockerColor();

	void setBlockerOpacity(int opacity);

	int getBlockerOpacity();

	void resetBlockerOpacity();

	void block();

	boolean isBlocked();

	void unblock();

	void forceUnblock();

	void blockContent(int level);

	boolean isContentBlocked();

	void unblockContent();

	void forceUnblockContent();

	QxBlocker getBlocker();
}
