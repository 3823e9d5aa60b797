package org.jalsanix.qx.wrapper.ui.form;

import org.jalsanix.qx.wrapper.core.IQxObject;

/**
 * A wrapper whose native class includes qx.ui.form.MModelProperty; its model is read and written
 * through MQxModelProperty.
 */
public interface IMQxModelProperty extends IQxObject {
}
