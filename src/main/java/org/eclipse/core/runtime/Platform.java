/*
 * Static access point that creates the adapter manager and the extension registry by reflection on
 * first request and caches each in its own static field for later calls. The bundle and
 * resource-bundle lookups return null whatever their arguments.
 */
package org.eclipse.core.runtime;

import java2.util.ResourceBundle;

import org.java.lang2.Class2;
import org.osgi.framework.Bundle;

public class Platform
{
	static IAdapterManager manager;
	static IExtensionRegistry extensionRegistry;

	public static IAdapterManager getAdapterManager()
	{
		if (Platform.manager == null)
		{
			try
			{
				Platform.manager = (IAdapterManager) Class2.forName(
						"com.dalnotia.ui.impl.AdapterManager").newInstance();
			}
			catch (Exception e)
			{
				// A failed load is only printed, so null is returned and the next call tries
				// again.
				e.printStackTrace();
			}
		}
		return Platform.manager;
	}

	public static IExtensionRegistry getExtensionRegistry()
	{
		if (Platform.extensionRegistry == null)
		{
			try
			{
				Platform.extensionRegistry = (IExtensionRegistry) Class2
						.forName("com.dalnotia.ui.impl.ExtensionRegistry")
						.newInstance();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return Platform.extensionRegistry;
	}

	public static Bundle getBundle(String id)
	{
		// Returns null for any id, so callers must cope with a missing bundle.
		return null;
	}

	public static String getResourceString(Bundle bundle, String key,
			ResourceBundle resourceBundle)
	{
		return null;
	}

	public static ResourceBundle getResourceBundle(Bundle bundle)
	{
		return null;
	}

}
