package com.dalnotia.ui.impl;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * 保存透视图配置信息。
 * 
 */
public class PerspectiveConfig {

    private String clazz = null;//透视图扩展类

    private String id = null;//扩展id

    private String icon = null;

    private String name = null;

    private String namespace = null;

    /**
     * Creates a new PerspectiveConfig object.
     * 
     * @param element
     * @param namespace
     */
    public PerspectiveConfig(IConfigurationElement element, String namespace) {
        // Attributes absent from the element stay null. namespace is the contributing extension's
        // namespace and is kept for resolving the name.
        this.namespace = namespace;

        icon = element.getAttribute("icon");

        id = element.getAttribute("id");

        name = element.getAttribute("name");

        clazz = element.getAttribute("class");
    }

    /**
     * Returns the clazz.
     * 
     * @return Returns the clazz.
     */
    public String getClazz() {
        return clazz;
    }

    /**
     * Returns the icon.
     * 
     * @return Returns the icon.
     */
    public String getIcon() {
        return icon;
    }

    /**
     * Returns the id.
     * 
     * @return Returns the id.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the name.
     * 
     * @return Returns the name.
     */
    public String getName() {
        // Resolved through Global.getString on every call; the raw attribute is never returned.
        return Global.getString(namespace, name);
    }

    /**
     * Returns the namespace.
     * 
     * @return Returns the namespace.
     */
    public String getNamespace() {
        return namespace;
    }

}
