package com.dalnotia.ui.impl;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * 保存View配置信息。
 * 
 */
public class ViewConfig {

    private String clazz = null;//扩展类

    private String id = null;//扩展id

    private String icon = null;

    private String name = null;

    private String namespace = null;

    private String location = null;

    /**
     * Creates a new ViewConfig object.
     * 
     * @param element
     * @param namespace
     */
    public ViewConfig(IConfigurationElement element, String namespace) {
        // Attributes absent from the element stay null. namespace is the contributing extension's
        // namespace and is kept for resolving the name.
        this.namespace = namespace;

        icon = element.getAttribute("icon");

        id = element.getAttribute("id");

        name = element.getAttribute("name");

        // location is kept as the raw attribute text.
        location = element.getAttribute("location");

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
     * Returns the location.
     * 
     * @return Returns the location.
     */
    public String getLocation() {
        return location;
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
