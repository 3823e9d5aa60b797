package org.jalsanix.qx.wrapper.ui.table;

import org.jalsanix.qx.wrapper.core.IQxObject;

/**
 * A wrapper of a qx.ui.table.ITableModel, the data a table shows; the table is given its native
 * object.
 */
public interface IQxTableModel extends IQxObject {
}
