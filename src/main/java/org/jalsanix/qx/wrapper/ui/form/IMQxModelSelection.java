package org.jalsanix.qx.wrapper.ui.form;

import org.jalsanix.qx.wrapper.core.IQxObject;

/**
 * A wrapper whose native class includes qx.ui.form.MModelSelection; its model selection is read
 * and written through MQxModelSelection.
 */
public interface IMQxModelSelection extends IQxObject {
}
