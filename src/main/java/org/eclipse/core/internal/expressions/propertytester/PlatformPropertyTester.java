package org.eclipse.core.internal.expressions.propertytester;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Property tester for platform properties. No property is supported, so every
 * test evaluates to <code>false</code>.
 */
public class PlatformPropertyTester extends PropertyTester
{
	/**
	 * The constants name properties this tester recognises in name only, since test answers false
	 * for each of them.
	 */
	private static final String PROPERTY_PRODUCT = "product"; //$NON-NLS-1$
	
	private static final String PROPERTY_IS_BUNDLE_INSTALLED = "isBundleInstalled"; //$NON-NLS-1$
	private static final String PROPERTY_BUNDLE_STATE = "bundleState"; //$NON-NLS-1$

	/**
	 * Always returns false, whatever the receiver, property, arguments or expected value, so no
	 * expression using this tester ever matches.
	 */
	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue)
	{
		return false;
	}
	
	private boolean bundleState(int bundleState, Object expectedValue)
	{
		return false;
	}

}
