package org.jalsanix.qx.wrapper.ui.decoration;

import org.jalsanix.qx.wrapper.core.IQxObject;

/**
 * qx.ui.decoration.IDecorator: a decorator, the border, background and shadow that a theme gives
 * a widget.
 */
public interface IQxDecorator extends IQxObject {
}
