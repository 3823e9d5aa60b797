/*
 * Base contract for adapters, holding the user object the manager attaches when it creates them.
 */
package org.eclipse.swt.widgets.adpater;

public interface IAdapter {
    void setUserObject(Object object);
    Object getUserObject();
}
