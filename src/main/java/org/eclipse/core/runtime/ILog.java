/*
 * Empty class with no members, so it holds no state and no behaviour.
 */
package org.eclipse.core.runtime;

public class ILog
{

}
