/*
 * Holds one configuration node as a name, a text value, a map of string attributes and an ordered
 * list of child elements. A parser fills it through setName, setValue, putAttribute and addChild,
 * and readers query it through getAttribute and getChildren. createExecutableExtension turns a
 * class-name attribute into an object. The remaining interface methods answer null, and isValid
 * answers false.
 */
package com.dalnotia.ui.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.InvalidRegistryObjectException;
import org.java.lang2.Class2;

/**
 * Title: 代表第三方插件的配置节点
 * 
 */

public class ConfigurationElement implements IConfigurationElement {

	private String value = null;
	private String name = null;
	private Map attributes = new HashMap();
	private List children = new ArrayList();

	/**
	 * Reads the class name from the attribute named propertyName, loads it with Class2.forName and
	 * instantiates it. Any Throwable is printed with that name and swallowed, so a failure returns
	 * null instead of throwing CoreException.
	 */
	public Object createExecutableExtension(String propertyName) throws CoreException {
		try {
			Class2 clazz = Class2.forName(getAttribute(propertyName));
			return clazz.newInstance();
		} catch (Throwable e) {
			System.err.println(getAttribute(propertyName));
			e.printStackTrace();
		}
		return null;
	}

	public String getAttributeAsIs(String name)
			throws InvalidRegistryObjectException {
		return null;
	}

	public String[] getAttributeNames() throws InvalidRegistryObjectException {
		return null;
	}

	public IExtension getDeclaringExtension()
			throws InvalidRegistryObjectException {
		return null;
	}

	public String getNamespace() throws InvalidRegistryObjectException {
		return null;
	}

	public String getNamespaceIdentifier() throws InvalidRegistryObjectException {
		return null;
	}

	public Object getParent() throws InvalidRegistryObjectException {
		return null;
	}

	public String getValueAsIs() throws InvalidRegistryObjectException {
		return null;
	}

	public boolean isValid() {
		return false;
	}

	/**
	 * Returns null both for a missing key and for a stored literal "null". putAttribute is the
	 * only writer and already drops that literal, so the check is a second guard.
	 */
	public String getAttribute(String name) {
		String str = (String) attributes.get(name);
		if ((str != null) && (str.equals("null")))
			return null;
		return str;
	}

	public IConfigurationElement[] getChildren() {
		return (IConfigurationElement[]) children
				.toArray(new IConfigurationElement[0]);
	}

	/**
	 * Keeps children whose name equals the argument exactly, in insertion order. A null name
	 * throws NullPointerException as soon as there is one child.
	 */
	public IConfigurationElement[] getChildren(String name) {
		List l = new ArrayList();
		for (int i = 0; i < children.size(); i++) {
			IConfigurationElement el = (IConfigurationElement) children.get(i);
			if (name.equals(el.getName()))
				l.add(el);
		}
		return (IConfigurationElement[]) l.toArray(new IConfigurationElement[0]);
	}

	public String getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Drops null and the literal string "null", so the attribute stays absent. When a value is
	 * dropped, an earlier entry under the same key is kept, not removed.
	 */
	public void putAttribute(String key, String value) {
		if ((value != null) && (!value.equals("null")))
			attributes.put(key, value);
	}

	public void addChild(IConfigurationElement child) {
		children.add(child);
	}
}
