/*
 * Runnable that also accepts one argument; the display's dialogs take it as their callback.
 */
package org.eclipse.swt.widgets.adpater;

public interface ParameterRunnable extends Runnable {
    void run(Object param);
}
