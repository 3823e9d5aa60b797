/*
 * A VerticalPanel subclass that declares no members of its own.
 */
package org.eclipse.swt.widgets.internal;

import com.google.gwt.user.client.ui.VerticalPanel;

public class TabFolderPanel extends VerticalPanel {

}
