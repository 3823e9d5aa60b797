package org.eclipse.core.expressions;

/**
 * The result of evaluating an expression.
 */
public class EvaluationResult
{
	/**
	 * Called by Global before expressions are used; there is nothing to set up yet.
	 */
	public static void init()
	{
	}
}
