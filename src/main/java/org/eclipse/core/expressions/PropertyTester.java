package org.eclipse.core.expressions;

/**
 * Base of the testers that answer whether a property of a receiver has an expected value.
 */
public abstract class PropertyTester
{
	/**
	 * receiver is the object tested; property names which of its properties to compare with
	 * expectedValue.
	 */
	public abstract boolean test(Object receiver, String property, Object[] args,
			Object expectedValue);
}
