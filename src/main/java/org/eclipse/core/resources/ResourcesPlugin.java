/*
 * Creates the shared workspace by reflection on the first getWorkspace call and caches it in a
 * static field.
 */
package org.eclipse.core.resources;

import org.java.lang2.Class2;

public class ResourcesPlugin
{
	private static IWorkspace workspace;

	public static IWorkspace getWorkspace()
	{
		if (workspace == null)
		{
			try
			{
				workspace = (IWorkspace) Class2.forName(
						"com.dalnotia.ui.impl.resources.Workspace").newInstance();
			}
			catch (Exception e)
			{
				// A failed load is only printed, so null is returned and the next call tries
				// again.
				e.printStackTrace();
			}
		}
		return workspace;
	}

}
