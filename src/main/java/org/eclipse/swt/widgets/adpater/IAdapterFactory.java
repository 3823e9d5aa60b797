/*
 * Builds an adapter for an object; the manager caches only non-null results.
 */
package org.eclipse.swt.widgets.adpater;

public interface IAdapterFactory {
    Object create(Object object);
}
