/*
 * Holds the spacing markup TabHeaderWidget puts on both sides of tab text.
 */
package org.eclipse.swt.widgets.internal;

public class Constants {
	public static final String blank = "&nbsp;&nbsp;";
}
