/*
 * Implements the Eclipse adapter manager interface without any adapter lookup: every method
 * answers null, or false for hasAdapter, whatever object or type is passed.
 */
package com.dalnotia.ui.impl;

import org.eclipse.core.runtime.IAdapterManager;

public class AdapterManager implements IAdapterManager {

	public String[] computeAdapterTypes(Class adaptableClass) {
		return null;
	}

	public Class[] computeClassOrder(Class adaptableClass) {
		return null;
	}

	public Object getAdapter(Object adaptable, Class adapterType) {
		return null;
	}

	public Object getAdapter(Object adaptable, String adapterType) {
		return null;
	}

	public boolean hasAdapter(Object adaptable, String adapterType) {
		return false;
	}

	public Object loadAdapter(Object adaptable, String adapterType) {
		return null;
	}

}
