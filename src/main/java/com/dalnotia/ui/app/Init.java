package com.dalnotia.ui.app;

import com.dalnotia.ui.impl.AdapterManager;
import com.dalnotia.ui.impl.ExtensionRegistry;
import com.dalnotia.ui.impl.resources.Workspace;

import org.java.lang2.Class2;
import org.java.lang2.INewInstance;

/**
 * Registers in Class2 the classes the platform itself creates by name.
 */
public class Init {

	/**
	 * Registers the adapter manager and the extension registry (for Platform) and the workspace
	 * (for ResourcesPlugin). Calling it again registers them again, which changes nothing.
	 */
	public static void init() {
		// The strings must be the full class names, since the platform asks for these classes by
		// name.
		Class2.registerINewInstance("com.dalnotia.ui.impl.AdapterManager", new INewInstance() {
			public Object newInstance() {
				return new AdapterManager();
			}
		});
		Class2.registerINewInstance("com.dalnotia.ui.impl.ExtensionRegistry", new INewInstance() {
			public Object newInstance() {
				return new ExtensionRegistry();
			}
		});
		Class2.registerINewInstance("com.dalnotia.ui.impl.resources.Workspace", new INewInstance() {
			public Object newInstance() {
				return new Workspace();
			}
		});
	}
}
