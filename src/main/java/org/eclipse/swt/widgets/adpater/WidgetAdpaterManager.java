/*
 * Lazily creates one adapter per object through a pluggable factory and hands back the cached one
 * on later lookups. A single shared instance is exposed through SINGLETON.
 */
package org.eclipse.swt.widgets.adpater;

import java.util.HashMap;
import java.util.Map;

public class WidgetAdpaterManager {
    public static WidgetAdpaterManager SINGLETON = new WidgetAdpaterManager();
    private IAdapterFactory adapterFactory;
    /**
     * Keyed by the object's equals and hashCode; the code here never removes entries, so each
     * adapter stays cached for as long as the manager exists.
     */
    private Map map = new HashMap();
    public Object getAdapter(Object object) {
        IAdapter adapter = (IAdapter) map.get(object);
        // With no factory set, a missing adapter yields null and nothing is cached.
        if (adapter==null && adapterFactory!=null) {
            adapter = (IAdapter) adapterFactory.create(object);
            // A null factory result is not cached, so the next lookup asks the factory again.
            if (adapter!=null) {
                map.put(object, adapter);
                // The adapter receives its object only after it has been cached.
                adapter.setUserObject(object);
            }
        }
        return adapter;
    }
    public IAdapterFactory getAdapterFactory() {
        return adapterFactory;
    }
    public void setAdapterFactory(IAdapterFactory adapterFactory) {
        this.adapterFactory = adapterFactory;
    }
}
