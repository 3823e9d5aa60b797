package org.jalsanix.qx.wrapper.ui.table;

import org.jalsanix.qx.wrapper.core.IQxObject;

/**
 * A wrapper of a qx.ui.table.IRowRenderer, which styles the rows of a table; the table is given
 * its native object.
 */
public interface IQxRowRenderer extends IQxObject {
}
