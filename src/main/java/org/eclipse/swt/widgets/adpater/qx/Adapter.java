/*
 * Holds a single user object for the IAdapter contract; the setter replaces it and the getter
 * returns it as stored.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.widgets.adpater.IAdapter;

public class Adapter implements IAdapter {
    Object object;

    public void setUserObject(Object object) {
        this.object = object;
    }

    public Object getUserObject() {
        return object;
    }
}
