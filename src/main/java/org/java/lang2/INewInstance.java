package org.java.lang2;

/**
 * Creates instances of one class. GWT cannot create a class from its name, so a factory is
 * registered in Class2 under the class name instead.
 */
public interface INewInstance
{
	/**
	 * Class2.newInstance returns its result as it is; it need not be a fresh object.
	 */
	public Object newInstance();
}
