package org.jalsanix.qx.wrapper.ui.form;

import org.jalsanix.qx.wrapper.core.IQxObject;

/**
 * A wrapper whose native class includes qx.ui.form.MForm; its form state is read and written
 * through MQxForm.
 */
public interface IMQxForm extends IQxObject {
}
