/*
 * Abstract base that joins WidgetAdapter to IItemAdapter and adds no members of its own.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.widgets.adpater.IItemAdapter;

public abstract class ItemAdapter extends WidgetAdapter implements IItemAdapter{

}
