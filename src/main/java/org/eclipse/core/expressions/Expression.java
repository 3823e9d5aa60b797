package org.eclipse.core.expressions;

/**
 * An expression that can be evaluated.
 */
public abstract class Expression
{
	/**
	 * Called by Global before expressions are used; there is nothing to set up yet.
	 */
	public static void init()
	{
	}
}
