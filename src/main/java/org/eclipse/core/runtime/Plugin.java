/*
 * Empty class with no members, carrying no state and no behaviour.
 */
package org.eclipse.core.runtime;

public class Plugin
{

}
