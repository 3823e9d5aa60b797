package org.eclipse.swt.graphics;

/**
 * What graphics resources are made for; the Display is the only one. Resources here hold no native
 * handle, so the device may be null.
 */
public abstract class Device {
}
