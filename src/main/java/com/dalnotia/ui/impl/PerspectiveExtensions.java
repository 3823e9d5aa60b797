/*
 * Reads every configuration element contributed to the org.eclipse.ui.perspectives extension point
 * into a map of PerspectiveConfig keyed by id. The registry is read once, in the constructor.
 * getInstance creates one shared instance on its first call, so lookups through it see the
 * registry as it was then.
 */
package com.dalnotia.ui.impl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

//单例
public class PerspectiveExtensions {

    /**
     * Keyed by each element's id attribute; when two elements share an id, the one read last
     * replaces the earlier one.
     */
    private Map map = new HashMap();

    private static PerspectiveExtensions SINGLETON;

    /**
     * 获取实例。
     * 
     * @return 实例
     */
    public static PerspectiveExtensions getInstance() {
        if (SINGLETON == null) {
            SINGLETON = new PerspectiveExtensions();
        }
        return SINGLETON;
    }

    /**
     * 通过透视图id获取透视图配置信息。
     * 
     * @param id 透视图id
     * 
     * @return 透视图配置信息
     */
    public PerspectiveConfig get(String id) {
        return (PerspectiveConfig) map.get(id);
    }

    /**
     * Creates a new PerspectiveExtensions object.
     */
    public PerspectiveExtensions() {
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry
                .getExtensionPoint("org.eclipse.ui.perspectives");

        // Without the extension point the map stays empty, and get returns null for every id.
        if (point == null) {
            return;
        }
        IExtension[] extensions = point.getExtensions();

        for (int i = 0; i < extensions.length; i++) {
            // The contributing extension's namespace goes with each config;
            // PerspectiveConfig.getName uses it to resolve the name through Global.getString.
            String namespace = extensions[i].getNamespace();
            IConfigurationElement[] elements = extensions[i]
                    .getConfigurationElements();
            for (int j = 0; j < elements.length; j++) {
                PerspectiveConfig config = new PerspectiveConfig(elements[j],
                        namespace);
                map.put(config.getId(), config);
            }
        }
    }
}
