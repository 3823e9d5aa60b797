/*
 * Sash adapter that adds nothing beyond the common control operations.
 */
package org.eclipse.swt.widgets.adpater;

public interface ISashAdapter extends IControlAdapter {

}
