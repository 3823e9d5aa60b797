package org.jalsanix.qx.wrapper.ui.form;

import org.jalsanix.qx.wrapper.core.IQxObject;

/**
 * qx.ui.form.IRadioItem: an item that a QxFormRadioGroup can hold, so that one of them at most is
 * checked.
 */
public interface IQxRadioItem extends IQxObject {
}
