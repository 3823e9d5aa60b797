package org.eclipse.ui;

import com.dalnotia.ui.impl.Workbench;

/**
 * Where an application gets the workbench.
 */
public final class PlatformUI {

	/**
	 * Made on first use and never replaced after that.
	 */
	private static IWorkbench workbench;

	private PlatformUI() {
	}

	/**
	 * The one workbench, made on the first call: its window is a WorkbenchWindow2 when
	 * Global.isRCPApp() is then true, else a WorkbenchWindow on Global.getShell().
	 */
	public static IWorkbench getWorkbench() {
		// Global.isRCPApp() is read only here, so it must be set before anything asks for the
		// workbench.
		if (workbench == null) {
			workbench = new Workbench();
		}
		return workbench;
	}
}
