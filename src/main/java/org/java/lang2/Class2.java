package org.java.lang2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Class.forName and Class.newInstance, which GWT lacks: a class is found by the name
 * it was registered under, and created by the INewInstance registered for that name.
 */
public class Class2
{
	private static Map<String, Class> forNames = new HashMap<String, Class>();
	private static Map<String, INewInstance> newInstances = new HashMap<String, INewInstance>();

	private String name;

	/**
	 * Instances come only from forName, which has already checked the name.
	 */
	private Class2(String name)
	{
		this.name = name;
	}

	/**
	 * Makes name known to forName. newInstance still needs an INewInstance registered for it.
	 */
	public static void registerForNames(String name, Class clazz)
	{
		forNames.put(name, clazz);
	}

	/**
	 * Registers the factory that newInstance uses for name; a later registration replaces it.
	 */
	public static void registerINewInstance(String name, INewInstance newInstance)
	{
		newInstances.put(name, newInstance);
	}

	/**
	 * @throws Exception if nothing was registered under name
	 */
	public static Class2 forName(String name) throws Exception
	{
		// A name registered in either map is accepted, so forName can succeed where newInstance
		// then throws.
		if (!forNames.containsKey(name) && !newInstances.containsKey(name))
		{
			throw new Exception("Class not registered in Class2: " + name);
		}
		return new Class2(name);
	}

	/**
	 * @throws Exception if no INewInstance was registered under this class's name
	 */
	public Object newInstance() throws Exception
	{
		// The factory is looked up on every call, so a later registration is used by an existing
		// Class2 too.
		INewInstance newInstance = newInstances.get(name);
		if (newInstance == null)
		{
			throw new Exception("No INewInstance registered in Class2 for: " + name);
		}
		return newInstance.newInstance();
	}
}
