/*
 * Base class for applications: run(QxAbstractGui) installs an AdapterFactory built on the GUI root
 * into WidgetAdpaterManager, then calls the subclass's run(), so widgets created there can reach
 * that root.
 */
package org.eclipse.swt.widgets.adpater.qx.app;

import org.eclipse.swt.widgets.adpater.WidgetAdpaterManager;
import org.eclipse.swt.widgets.adpater.qx.AdapterFactory;
import org.jalsanix.qx.wrapper.application.QooxdooApp;
import org.jalsanix.qx.wrapper.application.QxAbstractGui;

public abstract class SWTApp extends QooxdooApp{

	@Override
	protected void run(QxAbstractGui application) {
		WidgetAdpaterManager.SINGLETON.setAdapterFactory(new AdapterFactory(application.getRoot()));
		run();		
	}
	
	public abstract void run();

}
